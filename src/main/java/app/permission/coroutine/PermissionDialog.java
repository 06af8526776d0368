package app.permission.coroutine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.SwitchClickListener;
import app.util2.FullscreenHelper;

import g.q_2;

import java.util.ArrayList;
import java.util.List;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

import app.function.a_2;

import oc.j_2;
import oc.k_2;

/**
 * Dialog that shows the requested permissions as images, with required ones first.
 */
@SuppressLint({"ViewConstructor"})
public final class PermissionDialog extends q_2 {
    public final PermissionParam param;
    public final View.OnClickListener confirmListener;
    public gf.c_2 sectionAdapter;

    public PermissionDialog(
            PermissionParam param,
            PermissionRequester.ConfirmClickListener confirmListener
    ) {
        // Runs on the activity stored in the param, so that activity must be set before the dialog
        // is built.
        super(param.activity, 0);
        this.param = param;
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 = no title bar
        d().r(1);
        setContentView(R.layout.sspermission_dialog);

        RelativeLayout main = findViewById(R.id.permission_main);
        j_2.c(main);
        ImageButton confirm = findViewById(R.id.confirm);
        j_2.c(confirm);
        confirm.setOnClickListener(new SwitchClickListener(11, this));

        // Section order is: required header and images, optional header and images, option
        // description, then notice. An empty list drops its sections. The notice is always added,
        // so it is the only section when both lists are empty.
        gf.c_2 sectionAdapter = new gf.c_2();
        if (!param.requiredPerms.isEmpty()) {
            sectionAdapter.n(new ImageSection(R.drawable.sspermission_required_title, param.requiredPerms));
        }
        if (!param.optionalPerms.isEmpty()) {
            sectionAdapter.n(new ImageSection(R.drawable.sspermission_optional_title, param.optionalPerms));
            sectionAdapter.n(new OptionDescSection());
        }
        sectionAdapter.n(new NoticeSection());
        this.sectionAdapter = sectionAdapter;

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        if (recyclerView != null) {
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            recyclerView.setAdapter(this.sectionAdapter);
        } else {
            recyclerView = null;
        }
        j_2.c(recyclerView);
    }

    @Override
    public void show() {
        final class ShowAction extends k_2 implements a_2 {
            ShowAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                PermissionDialog.super.show();
                return ec.k_2.a;
            }
        }
        // The real show happens inside ShowAction, which is passed to FullscreenHelper. Calling
        // super.show() here directly would bypass the helper.
        FullscreenHelper.applyImmersive(this, param.activity, new ShowAction());
    }

    public static final int DEFAULT_FLAGS = 0;

    // the header layout has to be set on the builder before the section is constructed
    private static gf.b_2 sectionParamsWithHeader(int itemLayoutId, int headerLayoutId) {
        gf.b_2.a_2 builder = new gf.b_2.a_2(itemLayoutId);
        builder.b = headerLayoutId;
        return new gf.b_2(builder);
    }

    public final class ImageSection extends gf.d_2 {
        public int imageResId;
        public ArrayList imageNames;

        /**
         * Each permission maps to a string resource whose name is built from the permission name
         * and "_IMAGE". The value of that string is then used as a drawable name when binding.
         */
        public ImageSection(int resId, List<String> imgs) {
            super(sectionParamsWithHeader(R.layout.sspermission_item, R.layout.sspermission_header));
            ArrayList imageNames = new ArrayList();
            this.imageNames = imageNames;
            imageResId = resId;
            j_2.c(imgs);
            for (Object o : imgs) {
                String name = (String) o;
                int imageResId = param.activity.getResources().getIdentifier(l.f.a(name, "_IMAGE"), "string", param.activity.getPackageName());
                // getIdentifier returns 0 when there is no such resource. Those permissions are
                // skipped, so 3 permissions with one missing resource give 2 items. The header is
                // still shown even if no item remains.
                if (imageResId != 0) {
                    this.imageNames.add(param.activity.getString(imageResId));
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder b(View view) {
            return new TitleViewHolder(view);
        }

        @Override
        public void e(RecyclerView.ViewHolder viewHolder) {
            TitleViewHolder holder = (TitleViewHolder) viewHolder;
            holder.imageView.setImageResource(imageResId);
        }

        @Override
        public RecyclerView.ViewHolder c(View view) {
            return new ImageItemHolder(view);
        }

        @Override
        public void f(RecyclerView.ViewHolder viewHolder, int i) {
            ImageItemHolder holder = (ImageItemHolder) viewHolder;
            // The drawable is looked up again on every bind instead of being cached when the
            // section is built.
            int imageResId = param.activity.getResources().getIdentifier(
                    (String) imageNames.get(i),
                    "drawable",
                    param.activity.getPackageName()
            );
            holder.imageView.setImageResource(imageResId);
        }

        @Override
        public int a() {
            // Counts resolved image names, not permissions, so this can be smaller than the list
            // passed in.
            return imageNames.size();
        }
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public TitleViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivTitle);
            j_2.e(findViewById, "view.findViewById(R.id.ivTitle)");

            imageView = (ImageView) findViewById;
        }
    }

    public final class ImageItemHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageItemHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imgItem);
            j_2.e(findViewById, "rootView.findViewById(R.id.imgItem)");
            imageView = (ImageView) findViewById;
        }
    }

    // A single fixed row with no header. It is only added when there are optional permissions.
    public final class OptionDescSection extends gf.d_2 {
        public OptionDescSection() {
            super(
                    new gf.b_2(
                            new gf.b_2.a_2(R.layout.sspermission_option_description)
                    )
            );
        }

        @Override
        public RecyclerView.ViewHolder c(View view) {
            return new OptionDescHolder(view);
        }

        @Override
        public void f(RecyclerView.ViewHolder viewHolder, int i) {
            OptionDescHolder holder = (OptionDescHolder) viewHolder;
        }

        @Override
        public int a() {
            return 1;
        }
    }

    public final class OptionDescHolder extends RecyclerView.ViewHolder {
        public OptionDescHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivOptionDesc);
            j_2.e(findViewById, "view.findViewById(R.id.ivOptionDesc)");

            ImageView imageView = (ImageView) findViewById;
        }
    }

    // A single fixed row that always ends the list.
    public final class NoticeSection extends gf.d_2 {
        public NoticeSection() {
            super(
                    new gf.b_2(
                            new gf.b_2.a_2(R.layout.sspermission_notice)
                    )
            );
        }

        @Override
        public RecyclerView.ViewHolder c(View view) {
            return new NoticeHolder(view);
        }

        @Override
        public void f(RecyclerView.ViewHolder viewHolder, int i) {
            NoticeHolder holder = (NoticeHolder) viewHolder;
        }

        @Override
        public int a() {
            return 1;
        }
    }

    public final class NoticeHolder extends RecyclerView.ViewHolder {
        public NoticeHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivNotice);
            j_2.e(findViewById, "view.findViewById(R.id.ivNotice)");

            ImageView imageView = (ImageView) findViewById;
        }
    }
}
