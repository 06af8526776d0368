package kr.co.sysavan.sspush;

public final class BuildConfig {
}
