/*
 * Binds one page of an image preview pager: inflates item_pager_preview_image into a
 * ConstraintLayout and resolves a cover view, the image view and a ProgressBar into public fields.
 * Pages are created through inflate or bind, and bind throws when any of the three children is
 * absent.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

    // 预览图片分页项视图绑定。
    public final class ItemPagerPreviewImageBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;

        /**
         * Declared as plain View, so the lookup for cover_view accepts a widget of any type.
         */
        @NonNull
        public final View coverView;

        @NonNull
        public final AppCompatImageView ivImage;

        @NonNull
        public final ProgressBar progressBar;

        private ItemPagerPreviewImageBinding(@NonNull ConstraintLayout rootView,
                @NonNull View coverView, @NonNull AppCompatImageView ivImage,
                @NonNull ProgressBar progressBar) {
            this.rootView = rootView;
            this.coverView = coverView;
            this.ivImage = ivImage;
            this.progressBar = progressBar;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ItemPagerPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ItemPagerPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent supplies layout params only. The root is attached below only on request,
            // and a null parent with attachToParent true throws at addView.
            View root = inflater.inflate(R.layout.item_pager_preview_image, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ItemPagerPreviewImageBinding bind(@NonNull View rootView) {
            int id;
            // Three checks run in the order cover_view, iv_image, progressBar. The id is set
            // before each lookup, so the code after the block reports the one that failed.
            missingId: {
                id = R.id.cover_view;
                View coverView = ViewBindings.findChildViewById(rootView, id);
                if (coverView == null) {
                    break missingId;
                }

                id = R.id.iv_image;
                AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
                if (ivImage == null) {
                    break missingId;
                }

                // This id is camelCase, unlike the snake_case ids above, so it must match the
                // android:id in the layout exactly.
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar == null) {
                    break missingId;
                }

                return new ItemPagerPreviewImageBinding((ConstraintLayout) rootView, coverView,
                        ivImage, progressBar);
            }
            // Reached only through a break; converts the failing id to its resource name for the
            // NullPointerException message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
