/*
 * Robolectric tests of ShoppingCartFragment, opened alone in KindsFragmentActivity, against
 * StubServer with a fresh account from StoreTest.newUser. Books are put in the cart with
 * modifycart.do before opening. The row helper then clicks a button on the row whose name matches
 * and, when a confirm text is given, checks and accepts the AlertFragment in the cart's child
 * fragment manager. After each step the test waits for the list size or a toast and compares the
 * server's cartlist.do. The second test calls the callbacks and deleteShopping directly with no
 * logged-in user to check the error toasts.
 */
package com.f.fangzhi.fragment;

import static com.f.fangzhi.StubServer.api;
import static com.f.fangzhi.fragment.StoreTest.clickIn;
import static com.f.fangzhi.StubServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.f.fangzhi.R;
import com.f.fangzhi.StubServer;
import com.f.fangzhi.activity.KindsFragmentActivity;
import com.f.fangzhi.entities.UserInfo;
import com.f.fangzhi.utils.UserManager;
import com.lidroid.xutils.exception.HttpException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shopping cart (opened from the store page) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    /**
     * Login name of the account created in loggedIn; all cart calls go to it.
     */
    String me;

    @Before
    public void loggedIn() throws Exception {
        StubServer.start();
        UserManager.currentUserInfo = new UserInfo();
        me = StoreTest.newUser();
    }

    private ShoppingCartFragment openCart() {
        // The cart is the only fragment; the pending transaction is executed so it can be found in
        // android.R.id.content.
        KindsFragmentActivity kinds = Robolectric.buildActivity(KindsFragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KindsFragmentActivity.class).putExtra("fgname", "ShoppingCartFragment")).setup().get();
        kinds.getSupportFragmentManager().executePendingTransactions();
        return (ShoppingCartFragment) kinds.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Clicks a button of the cart row showing the book, then 确定 in the confirm dialog when one opens. */
    private void row(ShoppingCartFragment cart, String name, int button, String confirm) {
        // Each row is built fresh from the adapter and clicked; rows are matched by the text of
        // shopping_name.
        ListView lv = cart.getListView();
        for (int i = 0; i < cart.getAdapter().getCount(); i++) {
            View row = cart.getAdapter().getView(i, null, lv);
            if (((TextView) row.findViewById(R.id.shopping_name)).getText().toString().equals(name)) {
                clickIn(row, button);
            }
        }
        // The confirm dialog is an AlertFragment in the cart's child fragment manager, tagged
        // "alert", and is accepted with the sure button.
        if (confirm != null) {
            cart.getChildFragmentManager().executePendingTransactions();
            AlertFragment alert = (AlertFragment) cart.getChildFragmentManager().findFragmentByTag("alert");
            assertEquals(confirm, ((TextView) alert.getView().findViewById(R.id.usercenterabout)).getText().toString());
            clickIn(alert.getView(), R.id.sure);
        }
    }

    @Test
    public void cartListsDeletesAndBuysOnlyWhatTheBalanceAllows() throws Exception {
        // Books 2, 3 and 1 go in the cart in that order, so the cart's id list starts with 2.
        for (String id : new String[]{"2", "3", "1"}) api("modifycart.do?loginName=" + me + "&bookId=" + id);
        ShoppingCartFragment cart = openCart();
        until(() -> cart.getAdapter() != null && cart.getShoppingList().size() == 3);
        assertEquals("共3本可购买", cart.getTotalText().getText().toString());

        // the first id of the cart's list leaves it too
        row(cart, "山居小记", R.id.shopping_delete, null);
        until(() -> cart.getShoppingList().size() == 2);
        // After book 2 is deleted, only ids 3 and 1 remain, in order.
        assertEquals("3,1", cart.getBookIds());
        assertEquals("共2本可购买", cart.getTotalText().getText().toString());
        assertFalse(api("cartlist.do?loginName=" + me).contains("山居小记"));

        // a free book is bought; the balance goes down by its price only
        row(cart, "江边月出", R.id.shopping_buy, "您确定花0.00虚拟币购买这本书吗？");
        until(() -> cart.getShoppingList().size() == 1);
        assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
        // The stored balance text after the free purchase is expected to read ".00".
        assertEquals(".00", UserManager.currentUserInfo.getBalance());

        // with no coins the rest is refused, one or all
        row(cart, "Notes on Reading", R.id.shopping_buy, "您确定花12.50虚拟币购买这本书吗？");
        until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // Buy-all opens its own confirm with the total of the remaining cart.
        clickIn(cart.getView(), R.id.shopping_buyall);
        // No row is named "", so this call only checks and accepts the buy-all dialog; its total
        // is 12.5, the price of the one book left.
        row(cart, "", 0, "您确定花12.5虚拟币购买这些书吗？");
        until(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Both refused purchases leave the last book in the list and on the server.
        assertEquals(1, cart.getShoppingList().size());
        assertTrue(api("cartlist.do?loginName=" + me).contains("Notes on Reading"));
    }

    @Test
    public void cartCallbacksReportServerAndNetworkErrors() throws Exception {
        // A blank UserInfo means no account, so the cart loads empty and every server call fails.
        UserManager.currentUserInfo = new UserInfo();
        ShoppingCartFragment cart = openCart();
        until(() -> cart.getEmptyView().getVisibility() == View.VISIBLE);
        // The load callback is called directly with a failure to check the network-error toast.
        new LoadDataCallback(cart, 2).onFailure(new HttpException(0, ""), "");
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        // Deleting with a null argument still reaches the server, whose unknown-user error is
        // shown as a toast.
        cart.deleteShopping(null);
        until(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
