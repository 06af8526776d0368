/*
 * Declares the user session calls: fetchUserInfo and logout suspend through a Continuation, while
 * isLoggedIn and login return their answer directly.
 */
package kr.co.sysavan.pinkfongid.membership.data.source.remote.user;

import kotlin.coroutines.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.request.LoginRequest;

public interface UserRemote {
    Object fetchUserInfo(Continuation continuation);

    Object logout(Continuation continuation);

    boolean isLoggedIn();

    Boolean login(LoginRequest loginRequest);
}
