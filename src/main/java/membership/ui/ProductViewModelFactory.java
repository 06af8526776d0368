package membership.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.membership.ptv.PtvGoogleProductUseCaseImpl;
import membership.MembershipApi;
import id.AuthState;
import id.ServiceConfig;
import membership.product.PtvProductViewModel;

/**
 * Every view model it creates gets the same use case and state mapper.
 */
public final class ProductViewModelFactory implements ViewModelProvider.Factory {
    public final MembershipApi useCase;
    public final ProductStateMapper<?> presenter;
    public ProductViewModelFactory(
            PtvGoogleProductUseCaseImpl useCase,
            ProductStateMapper<?> presenter) {
        this.useCase = useCase;
        this.presenter = presenter;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Only the standard (production) mode is supported and any other mode throws. modelClass
        // is ignored, so every request yields a PtvProductViewModel.
        if (AuthState.config.mode instanceof ServiceConfig.Mode.Standard) {
            return (T) new PtvProductViewModel(useCase, presenter);
        } else {
            throw new IllegalArgumentException();
        }
    }
}
