/*
 * Base adapter for a banner carousel whose pages all come from one layout. A subclass supplies the
 * layout through getLayoutId(), and onCreateHolder inflates it into a bare holder that fills the
 * banner. Binding data to each page is left to the subclass.
 */
package app.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.views.banner.BannerItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public abstract class LayoutBannerAdapter<T extends BannerItem> extends BannerAdapter<T, LayoutBannerAdapter.BannerHolder> {

    public LayoutBannerAdapter(List<T> mData) {
        super(mData);
    }

    @NonNull
    @Override
    public BannerHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        // Replaces whatever size the layout root declared, so every page fills the whole banner
        // area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(view);
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(@NonNull View view) {
            super(view);
        }
    }

    public abstract int getLayoutId();
}
