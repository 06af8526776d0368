/*
 * Fulfils the user data contract by delegating every call to a UserRemote: both fetch methods go
 * to fetchUserInfo, isReady reports the remote's login status, and login forwards the request.
 */
package userdata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.request.LoginRequest;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.user.UserRemote;
import kr.co.sysavan.pinkfongid.membership.data.source.remote.user.UserRemoteImpl;

public final class UserRepository implements UserDataSource {
	
	public final UserRemote remote;
	
	/**
	 * Takes the concrete UserRemoteImpl but stores it only as the UserRemote interface.
	 */
	public UserRepository(UserRemoteImpl remote) {
		this.remote = remote;
	}

	@Override
	public final Object fetchUser(ContinuationImpl async) {
		return remote.fetchUserInfo(async);
	}

	@Override
	public final Object fetchAccount(Continuation key) {
		return this.remote.fetchUserInfo(key);
	}
	
	@Override
	public final boolean isReady() {
		return this.remote.isLoggedIn();
	}

	// the continuation is not passed on to the remote call
	@Override
	public final Object login(LoginRequest request, Continuation key) {
		return this.remote.login(request);
	}
}
