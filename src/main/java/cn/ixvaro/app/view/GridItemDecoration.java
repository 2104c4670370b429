/*
 * Gives equal gaps between the cells of a GridLayoutManager by splitting each gap across the two
 * neighbouring cells, with or without gaps on the outer edges.
 */
package cn.ixvaro.app.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    protected int mSpace = 10;
    private boolean mIncludeEdge=true;

    public GridItemDecoration(int space) {
        mSpace = space;
    }
    public GridItemDecoration(int space,boolean includeEdge) {
        mSpace = space;
        mIncludeEdge=includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // The cast throws when the list uses another layout manager. The column is taken from
        // position % spanCount, so each item is assumed to span one column.
        GridLayoutManager layoutParams = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutParams.getSpanCount();
        int position = parent.getChildLayoutPosition(view);//当前布局索引
        int column = position % spanCount;//当前布局列数

        //使左右边缘比中间大
        if(mIncludeEdge){
            // With space 10 and 3 columns, columns 0, 1 and 2 get left/right of 10/3, 7/6 and
            // 4/10, so every inner gap is 10, the same as the edges.
            outRect.left = mSpace - column * mSpace / spanCount;
            outRect.right = (column + 1) * mSpace / spanCount;//向右便宜
            if (position < spanCount)//但条目数小于指定列时
                outRect.top = mSpace;
            outRect.bottom = mSpace;
        }else{
            // With space 10 and 3 columns, columns 0, 1 and 2 get left/right of 0/7, 3/4 and 6/0.
            // Only rows after the first get a top gap.
            outRect.left = column * mSpace / spanCount;//向右便宜
            outRect.right = mSpace - (column + 1) * mSpace / spanCount;
            if (position >=spanCount)
                outRect.top = mSpace;
        }


    }

}
