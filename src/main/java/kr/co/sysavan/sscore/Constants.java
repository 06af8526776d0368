/*
 * Declares an empty final class with no members and no behavior.
 */
package kr.co.sysavan.sscore;

public final class Constants {}
