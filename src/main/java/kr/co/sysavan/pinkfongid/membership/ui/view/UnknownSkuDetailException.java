package kr.co.sysavan.pinkfongid.membership.ui.view;

/**
 * Thrown by the price button for sku details of a store it cannot format.
 */
public final class UnknownSkuDetailException extends RuntimeException {
}
