/*
 * Holds the state that BaseProductUseCase.purchase$suspendImpl reads back when it is re-entered.
 * invokeSuspend stores the incoming result and marks label, then calls that method with the owning
 * use case, a null request and this object, so the method takes its data from these fields.
 */
package app.billing;

import gc.d_2;
import ic.e_2;
import kr.co.sysavan.pinkfongid.membership.data.request.Request;

@e_2(c = "kr.co.sysavan.pinkfongid.membership.domain.google.BaseProductUseCase", f = "BaseProductUseCase.kt", l = {48, 53, 57, 58}, m = "purchase$suspendImpl")
public final class PurchaseContinuation<T extends Request> extends ic.c_2 {
    public BaseProductUseCase L$0;
    public Object L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final BaseProductUseCase this$0;

    public PurchaseContinuation(BaseProductUseCase a2, d_2<? super PurchaseContinuation> c) {
        this.this$0 = a2;
        super((d_2) c);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return BaseProductUseCase.purchase$suspendImpl(this.this$0, null, this);
    }
}
