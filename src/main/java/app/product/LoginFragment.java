/*
 * A fragment that shares ProductViewModel with its host activity and holds small value types for
 * option and sku rows. The view model and the clipboard manager are both created lazily on first
 * access, from the host activity and context. Neither may be read before the fragment is attached.
 */
package app.product;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import membership.ui.ProductViewModel;

/**
 * The interactive product screen's hidden developer fragment (the PTV screen's is
 * SubscriptionListFragment): it shares the activity's product view model, and its option rows,
 * sku rows and clipboard are what the click hubs act on.
 */
public final class LoginFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    /** The activity's view model: its store, its factory. */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    /** Made on first use, once the fragment is attached. */
    public final Lazy<ClipboardManager> clipboardManager = LazyKt.lazy(
            () -> (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE));

    public final ProductViewModel<?> getViewModel() {
        // getValue creates the view model on the first call and returns the same one afterwards;
        // the cast does not check the type argument.
        return (ProductViewModel<?>) viewModel.getValue();
    }

    /** The screen's option rows. */
    public static final class Content {
        public static final class Option {
            public static final int COUNT = 0;
            /** Gets the choice a tap on the row makes. */
            public final Function1<Choice, Unit> callback;

            public Option(Function1<Choice, Unit> callback) {
                this.callback = callback;
            }
        }

        /** What a tapped option row stands for. */
        public static final class Choice {
            public final String value;

            public Choice(String value) {
                this.value = value;
            }
        }
    }

    /** The screen's sku rows. */
    public static final class Sku {
        public static final class Item {
            public final String sku;

            public Item(String sku) {
                this.sku = sku;
            }
        }
    }
}
