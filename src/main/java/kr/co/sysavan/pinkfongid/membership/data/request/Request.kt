package kr.co.sysavan.pinkfongid.membership.data.request

/** A call to the membership, product or store layer. */
interface Request
