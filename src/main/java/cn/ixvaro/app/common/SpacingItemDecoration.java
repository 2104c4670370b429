/*
 * Spaces grid items in a RecyclerView laid out in column columns. Items before startPos get no
 * offsets, and neither does the single item exactly bottomNum from the end. Every other item is
 * indexed from startPos to find its row and column, and its edges are set from that.
 */
package cn.ixvaro.app.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.mvpframework.utils.XScreenUtil;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    int left;
    int top;
    int right;
    int bottom;
    private int column;
    private int bottomNum;
    int startPos = 0;

    public SpacingItemDecoration(int space, int column) {
        this.left = space;
        this.bottom = space;
        this.right = space;
        this.top = space;
        this.column = column;
    }

    public SpacingItemDecoration(int left, int top, int right, int bottom, int column) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.column = column;
    }

    public SpacingItemDecoration(Context context, int column) {
        int spacing = XScreenUtil.dip2px(context, 8);
        this.left = spacing;
        this.bottom = spacing;
        this.right = spacing;
        this.top = spacing;
        this.column = column;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (startPos > position) {
            return;
        }
        int totalCount = parent.getAdapter().getItemCount();
        if (totalCount - position == bottomNum) {
            return;
        }
        int pos = position - startPos;
        if (pos < column) {//判断是否第一行
            outRect.top = top;
        } else {
            // Rows after the first get a third of top, which adds to the full bottom of the row
            // above: with space 16 that is 16/3 = 5, so rows are 21 px apart.
            outRect.top = top / 3;
        }
        //设置左右间距,注意间隔比例，和列数的关系
        outRect.bottom = bottom;
        if (pos % column == 0) {//如果是第一列
            outRect.left = this.left;
        } else {
            // Inner edges take half each, so with left and right both 16, two neighbours meet with
            // 8 + 8 = 16 px, the same as the outer edges; column must be above zero for the
            // modulo.
            outRect.left = left / 2;
        }
        if (pos % column == column - 1) {//如果是最后一列
            outRect.right = right;
        } else {
            outRect.right = right / 2;
        }
    }

    public void setBottomNum(int bottomNum) {
        this.bottomNum = bottomNum;
    }
}
