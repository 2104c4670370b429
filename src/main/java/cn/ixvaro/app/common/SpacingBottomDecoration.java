/*
 * Gives only the last item of a RecyclerView a 25dp bottom offset and every other item none, so
 * the list ends with space below it; the list must have an adapter set.
 */
package cn.ixvaro.app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.mvpframework.utils.XScreenUtil;

public class SpacingBottomDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        int totalCount = parent.getAdapter().getItemCount();
        //最后一项留出底部间距
        if (totalCount - 1 == position) {
            outRect.bottom = XScreenUtil.dip2px(25);
        } else {
            outRect.bottom = 0;
        }
    }
}
