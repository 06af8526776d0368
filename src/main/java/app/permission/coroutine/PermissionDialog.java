/*
 * Shows a dialog that lists the permissions an activity will ask for: a required block and an
 * optional block, each under a title image and filled with one image per permission. The
 * PermissionParam supplies the host activity and both name lists. onCreate turns those lists into
 * sections of a sectioned RecyclerView adapter. Each permission name is mapped to an image in two
 * lookups: the string resource named name + "_IMAGE" holds the name of a drawable. show does not
 * display the window directly; it passes the superclass show to FullscreenHelper.applyImmersive as
 * a callback, so the dialog appears when that helper runs it.
 */
package app.permission.coroutine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.SwitchClickListener;
import app.util2.FullscreenHelper;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;

@SuppressLint({"ViewConstructor"})
public final class PermissionDialog extends AppCompatDialog {
    // Read at construction for the context, and again by ImageSection for every resource lookup,
    // so the activity it holds must stay usable while the dialog is shown.
    public final PermissionParam param;
    public final View.OnClickListener confirmListener;
    // Built in onCreate, so it stays null until the dialog has been created.
    public SectionedRecyclerViewAdapter sectionAdapter;

    public PermissionDialog(
            PermissionParam param,
            View.OnClickListener confirmListener
    ) {
        // The request's activity becomes the dialog's context; a theme of 0 lets AppCompatDialog
        // resolve its default dialog theme from that context.
        super(param.activity, 0);
        this.param = param;
        this.confirmListener = confirmListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 = no title bar
        getDelegate().requestWindowFeature(1);
        setContentView(R.layout.sspermission_dialog);

        RelativeLayout main = findViewById(R.id.permission_main);
        // checkNotNull throws at creation if the inflated layout lacks this view, so a broken
        // layout fails here rather than later.
        Intrinsics.checkNotNull(main);
        ImageButton confirm = findViewById(R.id.confirm);
        Intrinsics.checkNotNull(confirm);
        confirm.setOnClickListener(new SwitchClickListener(11, this));

        // Sections go in a fixed order: required images, then optional images followed by their
        // description, then the notice, which is always added. For example, with no required
        // permissions and optional ["A"], the adapter gets three sections: optional, description,
        // notice. With both lists empty, only the notice remains.
        SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();
        if (!param.requiredPerms.isEmpty()) {
            sectionAdapter.addSection(new ImageSection(R.drawable.sspermission_required_title, param.requiredPerms));
        }
        if (!param.optionalPerms.isEmpty()) {
            sectionAdapter.addSection(new ImageSection(R.drawable.sspermission_optional_title, param.optionalPerms));
            sectionAdapter.addSection(new OptionDescSection());
        }
        sectionAdapter.addSection(new NoticeSection());
        this.sectionAdapter = sectionAdapter;

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(this.sectionAdapter);
        } else {
            recyclerView = null;
        }
        // If the layout has no RecyclerView, this throws after the adapter was built but never
        // attached.
        Intrinsics.checkNotNull(recyclerView);
    }

    @Override
    public void show() {
        // Wraps the superclass show in a Kotlin Function0 for the helper. Calling
        // PermissionDialog.super.show instead of show() keeps it from re-entering this override
        // and looping.
        final class ShowAction extends Lambda<Unit> implements Function0<Unit> {
            ShowAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                PermissionDialog.super.show();
                return Unit.INSTANCE;
            }
        }
        FullscreenHelper.applyImmersive(this, param.activity, new ShowAction());
    }

    public static final int DEFAULT_FLAGS = 0;

    // the header layout has to be set on the builder before the section is constructed
    private static SectionParameters sectionParamsWithHeader(int itemLayoutId, int headerLayoutId) {
        return new SectionParameters.Builder(itemLayoutId).headerResourceId(headerLayoutId).build();
    }

    // One header row showing the title drawable, then one row per permission whose image name
    // could be resolved.
    public final class ImageSection extends Section {
        /**
         * Drawable id of the section title, bound into the header.
         */
        public int imageResId;
        /**
         * Holds drawable names rather than ids; the ids are resolved again in
         * onBindItemViewHolder.
         */
        public ArrayList imageNames;

        public ImageSection(int resId, List<String> imgs) {
            super(sectionParamsWithHeader(R.layout.sspermission_item, R.layout.sspermission_header));
            ArrayList imageNames = new ArrayList();
            this.imageNames = imageNames;
            imageResId = resId;
            Intrinsics.checkNotNull(imgs);
            for (Object o : imgs) {
                String name = (String) o;
                // getIdentifier returns 0 when no string resource named name + "_IMAGE" exists,
                // and such permissions are dropped. For example, three permissions with only two
                // matching strings give a section with two rows, because getContentItemsTotal
                // counts this list.
                int imageResId = param.activity.getResources().getIdentifier(name + "_IMAGE", "string", param.activity.getPackageName());
                if (imageResId != 0) {
                    this.imageNames.add(param.activity.getString(imageResId));
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new TitleViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
            TitleViewHolder holder = (TitleViewHolder) viewHolder;
            holder.imageView.setImageResource(imageResId);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ImageItemHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ImageItemHolder holder = (ImageItemHolder) viewHolder;
            // The stored string is used as a drawable name in this package, so each "_IMAGE"
            // string must name an existing drawable.
            int imageResId = param.activity.getResources().getIdentifier(
                    (String) imageNames.get(i),
                    "drawable",
                    param.activity.getPackageName()
            );
            holder.imageView.setImageResource(imageResId);
        }

        @Override
        public int getContentItemsTotal() {
            return imageNames.size();
        }
    }

    // checkNotNullExpressionValue throws, with the lookup text as its message, if the header
    // layout has no ivTitle view.
    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public TitleViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ivTitle)");

            imageView = (ImageView) findViewById;
        }
    }

    // Same check for the item layout's imgItem view; its ImageView receives the permission's
    // drawable at bind time.
    public final class ImageItemHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageItemHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imgItem);
            Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.imgItem)");
            imageView = (ImageView) findViewById;
        }
    }

    // A single fixed row with no header, added only when optional permissions exist, right after
    // the optional images; its content comes entirely from the layout.
    public final class OptionDescSection extends Section {
        public OptionDescSection() {
            super(
                    new SectionParameters.Builder(R.layout.sspermission_option_description).build()
            );
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new OptionDescHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            OptionDescHolder holder = (OptionDescHolder) viewHolder;
        }

        @Override
        public int getContentItemsTotal() {
            return 1;
        }
    }

    public final class OptionDescHolder extends RecyclerView.ViewHolder {
        public OptionDescHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivOptionDesc);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ivOptionDesc)");

            ImageView imageView = (ImageView) findViewById;
        }
    }

    // A single fixed row with no header; onCreate always adds it last.
    public final class NoticeSection extends Section {
        public NoticeSection() {
            super(
                    new SectionParameters.Builder(R.layout.sspermission_notice).build()
            );
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new NoticeHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            NoticeHolder holder = (NoticeHolder) viewHolder;
        }

        @Override
        public int getContentItemsTotal() {
            return 1;
        }
    }

    public final class NoticeHolder extends RecyclerView.ViewHolder {
        public NoticeHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivNotice);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.ivNotice)");

            ImageView imageView = (ImageView) findViewById;
        }
    }
}
