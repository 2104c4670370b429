/*
 * A grid of picked images ending in an add cell. The list of ImageEntity is shared by the adapter
 * and every view holder. The adapter shows one cell per entry plus a trailing add cell, capped at
 * num cells. Tapping a cell opens the PictureSelector gallery for one image, and the result either
 * appends an entry or replaces the tapped entry's path. Delete buttons remove entries. Each change
 * calls notifyDataSetChanged and the listeners that are set, while setList, setStringList and
 * setCommaString replace the whole list without calling listeners.
 */
package cn.ixvaro.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.entity.ImageEntity;

import com.elvatra.mvpframework.utils.GlideEngine;
import com.elvatra.mvpframework.utils.XFileUtil;
import com.elvatra.mvpframework.utils.XScreenUtil;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class ImageRecyclerView extends RecyclerView {

    /**
     * Read and changed in place by the adapter, the delete buttons and the picker results. The
     * setters swap in a new list.
     */
    List<ImageEntity> list = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private Adapter<MyViewHolder> adapter;
    private String hint;
    //是否显示操作按钮
    boolean isEdit = true;
    /**
     * Told the new size only after a delete.
     */
    private onListener listener;
    /**
     * Most cells shown, counting the add cell. It comes from the num attribute and is 3 when that
     * attribute is absent.
     */
    private int num;
    private OnDataChangeListener onDataChangeListener;

    public interface onListener {
        void OnListener(int size);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public ImageRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ImageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ImageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ImageRecyclerView);
        hint = a.getString(R.styleable.ImageRecyclerView_hint);
        num = a.getInt(R.styleable.ImageRecyclerView_num, 3);
        a.recycle();
        // This constructor reads the column count from the layout manager's XML attributes, such
        // as spanCount.
        gridLayoutManager = new GridLayoutManager(context, attrs, defStyle, 0);
        setLayoutManager(gridLayoutManager);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // Without an animator, cells appear and vanish at once when the data set changes.
        setItemAnimator(null);
        addItemDecoration(new ItemDecoration(getContext()));

        adapter = new Adapter<MyViewHolder>() {

            @NonNull
            @Override
            public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every cell is built in code, so no layout file is inflated.
                return new MyViewHolder(parent.getContext());

            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
                // the last slot is the add button unless the list is already full
                if (position != getItemCount() - 1 || list.size() >= num) {
                    // A null entity makes the holder show the add icon and hide its delete button.
                    holder.onBindData(list.get(position));
                } else {
                    holder.onBindData(null);
                }

            }

            @Override
            public int getItemCount() {
                // Entries plus one add cell, capped at num. With num 3, an empty list gives 1, two
                // entries give 3 with the add cell last, and three or more entries give 3 with no
                // add cell, so entries past index 2 are not shown.
                int size = 1;
                if (list != null && list.size() != 0)
                    size = list.size() + 1;
                return size > num ? num : size;
            }

        };
        setAdapter(adapter);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
    }

    class MyViewHolder extends ViewHolder implements View.OnClickListener, TextWatcher {

        private final ImageView imageView;
        private ImageView delIcon;
        private final FrameLayout itemView;
        private boolean isSetData = false;//设置数据不触发改变事件
        private ImageEntity imageEntity;

        public MyViewHolder(@NonNull Context context) {
            // The root is a bare FrameLayout that holds the image and, in edit mode, the delete
            // icon.
            super(new FrameLayout(context));
            this.itemView = (FrameLayout) super.itemView;
            imageView = new ImageView(getContext());
            imageView.setImageResource(R.mipmap.ic_add_image);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Each new holder registers itself as the click listener of the whole list view, so
            // the newest holder handles taps on the list's empty space.
            ImageRecyclerView.this.setOnClickListener(this);
            // The image area is a fixed 72dp square.
            itemView.addView(imageView, new FrameLayout.LayoutParams(XScreenUtil.dip2px(72f), XScreenUtil.dip2px(72f)));


            itemView.setOnClickListener(this);
            // isEdit is only read here, so it must be set before holders are created to take
            // effect.
            if (isEdit) {
                addDelBtn();
            }
        }

        private void addDelBtn() {
            //可删除
            delIcon = new ImageView(getContext());
            delIcon.setImageResource(R.mipmap.ic_delete_menu);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    XScreenUtil.dip2px(getContext(), 20f), XScreenUtil.dip2px(getContext(), 20f));
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.rightMargin = XScreenUtil.dip2px(getContext(), 5f);
            // The icon sits at the top right, 5dp in from both edges.
            layoutParams.topMargin = layoutParams.rightMargin;
            itemView.addView(delIcon, layoutParams);
            delIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // -1 until the re-layout after a previous delete; the tap is dropped.
                    if (position == NO_POSITION) return;
                    // The add cell's delete icon is hidden, so the position of any visible delete
                    // button indexes the list directly.
                    list.remove(position);
                    // A full rebind lets the add cell come back once the list drops below num.
                    adapter.notifyDataSetChanged();
                    //已改变数据
                    if (listener != null) {
                        listener.OnListener(list.size());
                    }
                    //已改变数据
                    if (onDataChangeListener != null) {
                        onDataChangeListener.onDataChangeListener(ImageRecyclerView.this);
                    }
                }
            });
        }


        public void onBindData(ImageEntity imageEntity) {
            this.imageEntity = imageEntity;
            isSetData = true;
            // Null marks the add cell: no delete button and the add icon.
            if (imageEntity == null) {
                if (delIcon != null)
                    delIcon.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.ic_add_image);
            } else {
                if (delIcon != null)
                    delIcon.setVisibility(View.VISIBLE);
                // The add icon serves as the placeholder while the image path loads.
                com.elvatra.mvpframework.X.image().loadCenterImage(imageView, imageEntity.getImage(), R.mipmap.ic_add_image);
            }

        }

        @Override
        public void onClick(View view) {
            if (imageEntity != null)
                imageEntity.getImage();
            // The cast needs the view to live in an Activity context. One image is picked, with a
            // camera button, and compressed into the cache folder named compress.
            PictureSelector.create((Activity) getContext())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles
                    .compress(true)
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .previewEggs(true)
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .synOrAsy(false)
                    .compressSavePath(XFileUtil.getCacheDir("compress"))
                    .minimumCompressSize(500)
                    .setLanguage(LanguageConfig.CHINESE)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Takes the first non-empty path among the Android Q copy path, the
                            // compressed path and the original path.
                            for (int i = 0; i < result.size(); i++) {
                                //可选压缩路径
                                String compressPath = result.get(i).getAndroidQToPath();
                                if (TextUtils.isEmpty(compressPath))
                                    compressPath = result.get(i).getCompressPath();
                                if (TextUtils.isEmpty(compressPath))
                                    compressPath = result.get(i).getPath();
                                // The add cell appends a new entry and rebinds the grid. A filled
                                // cell only changes its entry's path and reloads its own image,
                                // without notifying the adapter.
                                if (imageEntity == null) {
                                    ImageEntity entity = new ImageEntity();
                                    entity.setImage(compressPath);
                                    list.add(entity);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    imageEntity.setImage(compressPath);
                                    com.elvatra.mvpframework.X.image().loadCenterImage(imageView, compressPath);
                                }
                                //已改变数据
                                if (onDataChangeListener != null) {
                                    // Fires once for each returned item.
                                    onDataChangeListener.onDataChangeListener(ImageRecyclerView.this);
                                }
                            }
                        }
                        @Override
                        public void onCancel() {}

                    });
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (imageEntity != null) {
                imageEntity.setName(editable.toString());
            }
            //已改变数据
            if (onDataChangeListener != null && !isSetData) {
                onDataChangeListener.onDataChangeListener(ImageRecyclerView.this);
            }
            isSetData = false;
        }
    }

    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    public void setList(List<ImageEntity> list) {
        // The caller's list itself is kept, so later deletes and picks change that same list. Null
        // becomes an empty list.
        this.list = list;
        if (list == null) {
            this.list = new ArrayList<>();
        }
        adapter.notifyDataSetChanged();
    }

    public List<ImageEntity> getList() {
        return list;
    }

    public void setStringList(List<String> list) {
        // Each path is wrapped in a new ImageEntity. A null argument throws NullPointerException
        // at list.size().
        this.list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            this.list.add(new ImageEntity());
            this.list.get(i).setImage(list.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    public void setCommaString(String commaString) {
        // Splitting the string into paths is left to XUriUtil.
        setStringList(XUriUtil.getImagePathList(commaString));
    }

    public void setEdit(boolean edit) {
        // Only holders created after this call follow the new value, since the delete button is
        // added in the holder constructor.
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    class ItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * The spacing below assumes 4 columns whatever span count the layout manager has.
         */
        private int column = 4;//列数
        private int interval;//边距

        public ItemDecoration(Context context) {
            interval = XScreenUtil.dip2px(context, 10f);

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Views that carry a tag get no extra offsets.
            if (view.getTag() != null)
                return;
            int adapterPosition = parent.getChildAdapterPosition(view);//记录当前位置
            // The top gap is 1.5 intervals. For example, 10dp at a density of 2 gives 20px per
            // interval, a 30px top, and 10px on each side of the middle columns.
            outRect.top = interval + (int) (interval / 2f);
            // Position % 4: 3 gets only a right gap, 0 only a left gap, and 1 or 2 half an
            // interval on each side.
            if (adapterPosition % column == (column - 1))//在最右列只有顶部和右
                outRect.right = interval;
            else if (adapterPosition % column == 0)//在最做列只有顶部和左
                outRect.left = interval;
            else {//中间列左右各留一半
                outRect.left = (int) (interval / 2f);
                outRect.right = (int) (interval / 2f);
            }
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.onDataChangeListener = listener;
    }

}
