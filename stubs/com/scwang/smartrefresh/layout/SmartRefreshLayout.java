// Stand-in for SmartRefreshLayout 1.x (not served): the served 2.x layout under the 1.x name.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.wrapper.RefreshContentWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    static {
        // 1.x gave every layout a footer by default, so load-more works without one set; 2.x has none.
        setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mRefreshContent != null) mRefreshContent = new Content(mRefreshContent.getView());
    }

    /**
     * The 2.x content wrapper without its CoordinatorLayout check, whose support-library design
     * classes (android.support.design) are not on the class path: the check fails to link when
     * the layout is attached.
     */
    static class Content extends RefreshContentWrapper {
        Content(View view) {
            super(view);
        }

        @Override
        protected void findScrollableView(View content, RefreshKernel kernel) {
            View scrollable = null;
            while (scrollable == null || (scrollable instanceof NestedScrollingParent && !(scrollable instanceof NestedScrollingChild))) {
                content = findScrollableViewInternal(content, scrollable == null);
                if (content == scrollable) break;
                scrollable = content;
            }
            if (scrollable != null) mScrollableView = scrollable;
        }
    }
}
