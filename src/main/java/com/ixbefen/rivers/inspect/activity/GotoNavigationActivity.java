/*
 * Shows a list of navigation entries passed in by the launching Intent and lets the user
 * long-press and drag items to reorder them. onCreate binds the views, reads the serialized list
 * into navigationModels and only then calls initRecyclerView, because the adapter and the drag
 * callback both read that field directly. MyAdapter shows each entry's address by position, and
 * MyItemTouchHelper reorders the same list in place during a drag, then tells the adapter about
 * the move so the two stay in step. Swiping is turned off.
 */
package com.ixbefen.rivers.inspect.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.rivers.adapter.RecycleViewDivider;
import com.ixbefen.rivers.model.NavigationModel;

import java.util.ArrayList;
import java.util.Collections;

public class GotoNavigationActivity  extends BaseActivity {

    @BindView(R.id.list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.navigation)
    public TextView mNavigation;
    //在RecyclerView中使用ItemTouchHelper类进行拖拽功能的实现
    //1.创建itemTouchHelper
    public ItemTouchHelper itemTouchHelper;

    /**
     * Shared by MyAdapter and MyItemTouchHelper: the adapter reads it by position and onMove
     * reorders it in place, so this list itself holds the user's new order.
     */
    public ArrayList<NavigationModel> navigationModels=new ArrayList<>();

    /**
     * Created in initRecyclerView; onMove calls notifyItemMoved on it, so drags can only be
     * handled once initRecyclerView has run.
     */
    public MyAdapter adapter;

    public final void initRecyclerView() {
//1.创建布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // Nested scrolling is off, so the list does not hand its scrolling to an enclosing
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        //4.添加分割线
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        adapter = new MyAdapter();
        mRecyclerView.setAdapter(adapter);
        //2.创建帮助类对象（注意自己创建的拖拽类继承 ItemTouchHelper.Callback）
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper());
        //3.关联帮助类到recycleView
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goto_navigation);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mNavigation.setOnClickListener(this);
        // Expects an ArrayList of NavigationModel under the key navigationModels and replaces the
        // empty initial list, so this has to come before initRecyclerView.
        navigationModels=(ArrayList<NavigationModel>) getIntent().getSerializableExtra("navigationModels");
        initRecyclerView();
    }

    //3.创建recycleView使用的适配器
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView title; //根据自己的item布局文件创建对应的控件对象
            public ViewHolder(View v) {
                super(v);
                title = v.findViewById(R.id.tv_title);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //根据自己的item布局文件为对应控件空间赋值
            holder.title.setText(navigationModels.get(position).getAddress());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            //绘制自己的item布局文件的样子，并转化为ViewHolder
            View inflate = LayoutInflater.from(GotoNavigationActivity.this).inflate(R.layout.item_goto_navigation, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public int getItemCount() {
            // Read live from navigationModels, so the count follows the list that onCreate
            // installed.
            return navigationModels.size();
        }
    }



    //2.新建帮助类对象，重写各种方法从而实现交互和拖拽功能
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {
        /**
         * 各个子类重写此方法，用来设置item的可移动方向：
         * 第一个参数，设置支持的拖拽的类型：即支持上下左右四个方向的拖拽
         * 第二个参数，设置支持的侧滑的类型：此处为0，即不支持侧滑
         */
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,  0);
        }

        /**
         * @return true：长按item时开始拖拽
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * 长按选中Item的时候开始调用
         *
         * @param viewHolder the selected view holder
         * @param actionState One of {@link ItemTouchHelper#ACTION_STATE_IDLE},
         *                    {@link ItemTouchHelper#ACTION_STATE_SWIPE} or {@link ItemTouchHelper#ACTION_STATE_DRAG}.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * 手指松开的时候还原
         *
         * @param viewHolder
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView,viewHolder);

        }

        /**
         * 拖动切换时，两个ViewHolder交换位置时回调
         * 切换ViewHolder
         *
         * @param srcViewHolder    拖动的ViewHolder
         * @param targetViewHolder 其他的ViewHolder
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcViewHolder, @NonNull RecyclerView.ViewHolder targetViewHolder) {
            // Moving from 1 to 4 swaps (1,2), (2,3) and (3,4) in turn, which carries the dragged
            // entry to index 4 and shifts entries 2 to 4 up by one, the same result that
            // notifyItemMoved(1, 4) animates; when from equals to, the else loop does not run and
            // the list is unchanged.
            int from = srcViewHolder.getAdapterPosition();
            int to = targetViewHolder.getAdapterPosition();
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(navigationModels, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(navigationModels, i, i - 1);
                }
            }
            adapter.notifyItemMoved(from, to);
            // Returning true tells ItemTouchHelper the move was accepted, so the drag goes on from
            // the new position.
            return true;
        }

        /**
         * Empty because getMovementFlags sets no swipe directions, so ItemTouchHelper never
         * reports a swipe.
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
