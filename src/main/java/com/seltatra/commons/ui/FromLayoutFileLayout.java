package com.seltatra.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.commons.base.R;
import util.LogTags;

/**
 * 这个基类会处理 fromLayout，把 FromLayoutFileLayout 布局文件中的 content_container 作为将来 addView 的根节点，基于此再创建 addView 方法
 */
public abstract class FromLayoutFileLayout extends FrameLayout {

    private static final String TAG = LogTags.forClass(FromLayoutFileLayout.class);

    /**
     * 来自 xml 文件的 layout
     */
    private View fromLayoutView;
    /**
     * view 可以直接 addView 的容器
     */
    private ViewGroup contentContainer;

    public FromLayoutFileLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FromLayoutFileLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 子类必需提供该参数，未设置 fromLayout 属性时使用该布局作为根布局
     *
     * @return 根布局的 layout id
     */
    protected abstract int getFromLayoutId();

    private void inflateFromLayout(TypedArray fromLayoutTypedArray) {
        int fromLayoutId = fromLayoutTypedArray.getResourceId(R.styleable.FromLayoutFileLayout_fromLayout, -1);
        if (fromLayoutId < 0) {
            fromLayoutId = getFromLayoutId();
        }

        fromLayoutView = inflate(getContext(), fromLayoutId, null);
        if (fromLayoutView != null) {
            addView(fromLayoutView);
        } else {
            throw new IllegalStateException("can not inflate fromLayout attribute as a View");
        }
    }

    /**
     * 子类可以重载 view 被 add 到那个 ViewGroup 中，默认是 content container
     */
    @Override
    public void addView(View view) {
        if (view == fromLayoutView) {
            super.addView(view);
        } else {
            contentContainer.addView(view);
        }
    }


    /**
     * 子类可以重载 view 被 add 到那个 ViewGroup 中，默认是 content container
     */
    @Override
    public void addView(View view, int i) {
        if (view == fromLayoutView) {
            super.addView(view, i);
        } else {
            contentContainer.addView(view, i);
        }
    }

    /**
     * 子类可以重载 view 被 add 到那个 ViewGroup 中，默认是 content container
     */
    @Override
    public void addView(View view, int i, int i1) {
        if (view == fromLayoutView) {
            super.addView(view, i, i1);
        } else {
            contentContainer.addView(view, i, i1);
        }
    }

    /**
     * 子类可以重载 view 被 add 到那个 ViewGroup 中，默认是 content container
     */
    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        if (view == fromLayoutView) {
            super.addView(view, layoutParams);
        } else {
            contentContainer.addView(view, layoutParams);
        }
    }

    /**
     * 子类可以重载 view 被 add 到那个 ViewGroup 中，默认是 content container
     */
    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        if (view == fromLayoutView) {
            super.addView(view, i, layoutParams);
        } else {
            contentContainer.addView(view, i, layoutParams);
        }
    }

    protected void initView(@NonNull Context context, @NonNull AttributeSet attrs) {
        TypedArray fromLayoutTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FromLayoutFileLayout, 0, 0);
        inflateFromLayout(fromLayoutTypedArray);
        contentContainer = findViewById(R.id.content_container);
    }
}
