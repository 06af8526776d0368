/*
 * A hand-written suspend lambda. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit, and label records whether viewModel.loadProducts has been started. If
 * loadProducts suspends, the marker is returned, and the later resume re-enters invokeSuspend at
 * label 1 to finish with Unit.
 */
package membership.product;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import membership.ui.ProductViewModel;

/**
 * Loads the product page into the view model, in the scope it is launched in (the model's own).
 */
public final class LoadProductsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ProductViewModel<?> viewModel;

    public int label;

    public LoadProductsCoroutine(ProductViewModel<?> viewModel, Continuation<? super LoadProductsCoroutine> continuation) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that a resume through this continuation lands in case 1
                // and never starts a second load.
                label = 1;
                Object result = viewModel.loadProducts(this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // Rethrows a failure that loadProducts resumed with, instead of completing
                // normally.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only viewModel is carried over, so each instance starts at label 0.
        return (Continuation<Unit>) (Continuation) new LoadProductsCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadProductsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
