package userdata;

import continuation.ContinuationFrame;

import coroutine.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.request.LoginRequest;

/**
 * Every member except isReady takes a continuation argument and returns Object.
 */
public interface UserDataSource {

	Object fetchUser(ContinuationFrame callback);

	Object fetchAccount(Continuation continuation);
	
	boolean isReady();

	Object login(LoginRequest request, Continuation continuation);
}
