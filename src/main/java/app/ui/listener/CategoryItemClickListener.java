/*
 * Opens the product list for a tapped category. The category at the tapped position supplies the
 * id and name passed as arguments to a new ProductListFragment, which then replaces the content of
 * frame_haff with a fade transition.
 */
package app.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.adapter.CategoryAdapter;
import com.zaldavo.excellimpex.fragment.CategoryFragment;
import com.zaldavo.excellimpex.fragment.ProductListFragment;

public class CategoryItemClickListener implements CategoryAdapter.CategoryItemListener {

    private final CategoryFragment fragment;

    public CategoryItemClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openProduct(int position) {
        Fragment productFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // position indexes fragment.categories, the list the category callback fills, so it must
        // be within that list's bounds.
        bundle.putString("product_id", fragment.categories.get(position).getId());
        bundle.putString("product_name", fragment.categories.get(position).getName());
        productFragment.setArguments(bundle);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.frame_haff, productFragment);
        transaction.commit();
    }
}
