/*
 * Holds one banner page whose root view is itself the ImageView. Passing any other view makes the
 * cast throw ClassCastException.
 */
package cn.ixvaro.app.activity.user;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
