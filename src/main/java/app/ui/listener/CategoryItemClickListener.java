package app.ui.listener;

import a.k.a.Fragment;
import a.k.a.FragmentTransaction;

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

    /**
     * Opens the product list for the tapped category. position indexes fragment.categories, so it
     * must lie within that list.
     */
    @Override
    public void openProduct(int position) {
        Fragment productFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        // These key strings must stay in step with whatever reads this bundle.
        bundle.putString("product_id", fragment.categories.get(position).getId());
        bundle.putString("product_name", fragment.categories.get(position).getName());
        productFragment.f(bundle);
        FragmentTransaction transaction = fragment.t.a();
        transaction.a(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.a(R.id.frame_haff, productFragment);
        transaction.b();
    }
}
