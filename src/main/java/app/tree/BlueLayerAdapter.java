/*
 * Draws each row of the layer tree for LayerTreeAdapter, which supplies the visible nodes and
 * their indentation. Group rows get an expand arrow, leaf rows get an on/off switch, and every row
 * gets a name and, where available, a network-loaded icon. Flipping a switch runs setItemChecked
 * to cascade the checked state, then notifies the OnCheckedChangeListener if one is set.
 */
package app.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import app.net.volley.VolleyManager;
import com.lyc.rivers.R;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.rivers.message.model.LayerDataBean;

import app.util.ConfigStore;
import app.util.StringUtils;
import app.image.ImageCache;

import java.util.List;

public class BlueLayerAdapter extends LayerTreeAdapter {
    public OnCheckedChangeListener checkedListener;
    public ImageLoader imageLoader;
    public BlueLayerAdapter(ListView mTree, Context context, List<LayerDataBean> mDatas, int defaultExpandLevel) {
        super(mTree, context, mDatas, defaultExpandLevel);
        // Icons load through the app's request queue, which sends them to the configured server.
        RequestQueue mQueue = VolleyManager.requestQueue;
        // One ImageLoader and its cache are shared by every row this adapter draws.
        imageLoader = new ImageLoader(mQueue, new ImageCache(10485760));
    }

    @Override
    public View createItemView(final LayerDataBean node, final int position, View convertView, ViewGroup parent) {
        // Rows are recycled. A new row is inflated and its ViewHolder stored as the view's tag,
        // while a reused row gets its holder back from that tag.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_blue_child, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ViewHolder.getNameView(viewHolder).setText(node.getName());

        // A recycled view may have shown the other kind of row, so both branches set the
        // visibility of the switch, arrow and icon explicitly.
        if (node.isParent()) {
            ViewHolder.getSwitchView(viewHolder).setVisibility(View.GONE);
            ViewHolder.getExpandView(viewHolder).setVisibility(View.VISIBLE);
            // A group row shows an icon only if it has an icon URL or a nonzero image resource id.
            if (StringUtils.isEmpty(node.getIcon()) && node.getImageId() == 0) {
                ViewHolder.getIconView(viewHolder).setVisibility(View.GONE);
            } else {
                ViewHolder.getIconView(viewHolder).setVisibility(View.VISIBLE);

            }
            // The arrow points down when expanded and left when collapsed; toggleExpand in the
            // base adapter flips the flag.
            if (node.isExpand()) {
                ViewHolder.getExpandView(viewHolder).setImageResource(R.mipmap.adapter_down);

            } else {
                ViewHolder.getExpandView(viewHolder).setImageResource(R.mipmap.adapter_left);

            }

        } else {
            ViewHolder.getSwitchView(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getIconView(viewHolder).setVisibility(View.VISIBLE);

            ViewHolder.getExpandView(viewHolder).setVisibility(View.GONE);
        }


        // With no icon URL but an image id, that resource serves as placeholder and error image;
        // otherwise the generic layer icon does. Either way, the stored "gisToken" is appended to
        // the URL as a token query parameter.
        if (StringUtils.isEmpty(node.getIcon()) && node.getImageId() != 0) {
            ViewHolder.getIconView(viewHolder).setDefaultImageResId(node.getImageId());
            ViewHolder.getIconView(viewHolder).setErrorImageResId(node.getImageId());
            ViewHolder.getIconView(viewHolder).setImageUrl(node.getImageId() + "?token=" + ConfigStore.getInstance().getString("gisToken"), imageLoader);

        } else {
            ViewHolder.getIconView(viewHolder).setDefaultImageResId(R.mipmap.icon_gis_tuli);
            ViewHolder.getIconView(viewHolder).setErrorImageResId(R.mipmap.icon_gis_tuli);
            ViewHolder.getIconView(viewHolder).setImageUrl(node.getIcon() + "?token=" + ConfigStore.getInstance().getString("gisToken"), imageLoader);
        }


        // The anonymous listener can only capture an effectively final local, hence this copy.
        final ViewHolder finalViewHolder = viewHolder;
        // The listener is replaced on every bind, so a recycled switch always acts on the node and
        // position it currently shows.
        ViewHolder.getSwitchView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch's opened state at click time becomes the checked state of the node
                // and, through setItemChecked, of its subtree and ancestors.
                setItemChecked(node, ViewHolder.getSwitchView(finalViewHolder).isOpened());
                if (getCheckedListener(BlueLayerAdapter.this) != null) {
                    getCheckedListener(BlueLayerAdapter.this).onCheckedChanged(node, position, ViewHolder.getSwitchView(finalViewHolder).isOpened());
                }
            }
        });
        // The switch is set from the model on every bind, so a state left over from a recycled row
        // never shows.
        if (node.isChecked()) {
            ViewHolder.getSwitchView(viewHolder).setOpened(true);
        } else {
            ViewHolder.getSwitchView(viewHolder).setOpened(false);
        }
        return convertView;

    }

    public void setCheckedListener(OnCheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public static OnCheckedChangeListener getCheckedListener(BlueLayerAdapter adapter) {
        return adapter.checkedListener;
    }

    /**
     * Holds the four child views, found once per inflated row, so later binds skip findViewById.
     */
    public static class ViewHolder {
        public ImageView expandView;
        public TextView nameView;
        public NetworkImageView iconView;
        public SwitchView switchView;

        public ViewHolder(View view) {
            switchView = view.findViewById(R.id.childSwitch);
            nameView = view.findViewById(R.id.childName);
            iconView = view.findViewById(R.id.image);
            expandView = view.findViewById(R.id.expand_iv);
        }

        public static TextView getNameView(ViewHolder viewHolder) {

            return viewHolder.nameView;
        }

        public static SwitchView getSwitchView(ViewHolder viewHolder) {

            return viewHolder.switchView;
        }

        public static ImageView getExpandView(ViewHolder viewHolder) {

            return viewHolder.expandView;
        }

        public static NetworkImageView getIconView(ViewHolder viewHolder) {


            return viewHolder.iconView;
        }
    }
}
