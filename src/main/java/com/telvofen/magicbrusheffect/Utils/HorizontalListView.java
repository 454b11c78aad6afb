/*
 * A custom AdapterView whose state is the adapter, a scroll offset and touch tracking.
 * onTouchEvent changes the offset and requests a layout. onLayout creates the children, measures
 * them, clamps the offset and places them side by side. Each item is created as a child with no
 * recycling, so all items exist at once. Taps are resolved on ACTION_UP by comparing the touch x
 * with each child's bounds.
 */
package com.telvofen.magicbrusheffect.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays every item of its adapter out in one horizontal row, scrolled by dragging. A tap on an item
 * reaches the OnItemClickListener with that item's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /** How far the row is scrolled to the left, in pixels. */
    private int scrollOffset;
    private float downX, lastX;
    private boolean dragging;
    private final int touchSlop;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Resetting the offset and dropping the children makes the next onLayout build the new
        // adapter's items from scratch.
        scrollOffset = 0;
        removeAllViewsInLayout();
        requestLayout();
    }

    /** The row has no selection. */
    @Override
    public View getSelectedView() {
        return null;
    }

    /** The row has no selection; nothing calls this. */
    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        // Children are created only while the view has none, which after setAdapter is the first
        // layout; later layouts reuse them.
        if (getChildCount() == 0) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getLayoutParams().width;
            // A fixed positive width is measured exactly; wrap or match widths are measured
            // unconstrained, so the item takes its own width. Height is always the padded view
            // height.
            child.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            contentWidth += child.getMeasuredWidth();
        }
        int visibleWidth = right - left - getPaddingLeft() - getPaddingRight();
        // Clamps the offset to 0 through contentWidth minus visibleWidth; e.g. content 500 and
        // visible 300 allow 0 to 200, and content narrower than the view forces 0 because the max
        // is applied last.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentWidth - visibleWidth));
        int x = getPaddingLeft() - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + height);
            x += child.getMeasuredWidth();
        }
    }

    /** All touches go to onTouchEvent, which tells a drag from a tap. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal movement beyond the touch slop starts a drag; once dragging, it
                // stays so until the next ACTION_DOWN.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger left raises the offset: lastX 100 to x 80 adds 20,
                    // shifting the items 20 pixels to the left.
                    scrollOffset += (int) (lastX - event.getX());
                    lastX = event.getX();
                    requestLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        // Child bounds already include the scroll offset, so the touch x maps
                        // straight to an item; index i equals the adapter position because
                        // children were added in order.
                        if (event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                            performItemClick(child, i, adapter.getItemId(i));
                            break;
                        }
                    }
                }
                break;
        }
        return true;
    }
}
