/*
 * Contract for user data operations in the continuation-passing form of Kotlin coroutines, where
 * each call takes a continuation and returns an Object; isReady is the only direct call.
 */
package userdata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kr.co.sysavan.pinkfongid.membership.data.request.LoginRequest;

public interface UserDataSource {

	Object fetchUser(ContinuationImpl callback);

	Object fetchAccount(Continuation continuation);
	
	boolean isReady();

	Object login(LoginRequest request, Continuation continuation);
}
