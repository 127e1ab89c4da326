/*
 * Robolectric tests for the bank-account screens reached from the mine tab. They cover adding the
 * user's own account, where the bank is filled in from the number and a district is picked in two
 * steps, and editing a draft, seeing an approved account locked and unbinding it. They also cover
 * adding, activating and unbinding a collection account for a ship. Each test drives views by id,
 * then checks the toasts and the JSON records in the store. Those records are the same objects the
 * screens update, so a test can change a field such as state directly and watch the UI follow.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.frg.Account2Fragment;
import com.obmetra.newshipoener.ui.frg.AccountFragment;
import com.obmetra.newshipoener.ui.frg.MineFragment;

import com.obmetra.newshipoener.eventbus.ControlRefrshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The own bank account (view, add, edit, unbind) and the collection accounts per ship. */
public class AccountTest extends AppTest {

    /**
     * Opens the account screen the way a user does: wait for the mine tab's account entry to
     * become visible, click it, and follow the AccountActivity it starts. The settle after follow
     * lets the screen's first loads run before callers look at its tabs.
     */
    private static AccountActivity accounts(String phone) {
        MineFragment mine = UserSteps.mine(phone);
        waitUntil("the account entry", () -> mine.getView().findViewById(R.id.clAccount).getVisibility() == View.VISIBLE);
        mine.getView().findViewById(R.id.clAccount).performClick();
        AccountActivity accounts = follow(mine.requireActivity(), AccountActivity.class);
        settle();
        return accounts;
    }

    /**
     * Scans the activity's fragment manager for the first fragment of the given class, which is
     * how the pager's tabs are reached. When none matches, the test fails with an AssertionError
     * naming the class instead of getting null.
     */
    private static <T extends Fragment> T tab(AccountActivity accounts, Class<T> type) {
        for (Fragment f : accounts.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The district picker shows the provinces, then the cities of the chosen one. */
    private static void region(Activity screen, int province, int city) {
        screen.findViewById(R.id.tvRegion).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(province);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(city);
    }

    @Test
    public void ownerAddsTheOwnAccountWithTheBankLookedUpAndTheRegionPicked() {
        JsonObject owner = UserSteps.newUser("13800000001", "13800000081");
        AccountActivity accounts = accounts("13800000081");
        AccountFragment mineTab = tab(accounts, AccountFragment.class);
        // A new user has no account yet, so the tab shows the rl_add placeholder. The wait is
        // needed because the tab fills in after its own load.
        waitUntil("the empty account", () -> mineTab.getView().findViewById(R.id.rl_add).getVisibility() == View.VISIBLE);

        mineTab.getView().findViewById(R.id.rl_add).performClick();
        AccountMessageActivity add = follow(accounts, AccountMessageActivity.class);
        settle();
        // The account-name field comes prefilled with the owner's name; the test never types it.
        assertEquals("张建国", ((EditText) add.findViewById(R.id.edAccountName)).getText().toString());
        EditText number = add.findViewById(R.id.edAccountNum);
        number.setText("622202100108");
        // Typing the number makes the screen fill in the bank name, and the wait covers that
        // lookup.
        waitUntil("the bank name", () -> "中国工商银行".equals(((EditText) add.findViewById(R.id.ed_bankName)).getText().toString()));
        ((EditText) add.findViewById(R.id.ed_bankBranchName)).setText("南京新街口支行");
        // Validation order is traced here. A 12-digit number is rejected as too short first. With
        // a 19-digit number the next failure is the missing region, so the length check runs
        // before the region check.
        add.findViewById(R.id.tvSubmit).performClick();
        assertEquals("账户长度过短，请重新输入", ShadowToast.getTextOfLatestToast());
        number.setText("6222021001088776655");
        add.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        region(add, 0, 1);
        assertEquals("江苏省南通市", ((TextView) add.findViewById(R.id.tvRegion)).getText().toString());

        add.findViewById(R.id.tvSubmit).performClick();
        waitUntil("the account", add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The record is looked up by account number. State 1 is what a submit writes, compared
        // with 0 for a saved draft in the next test.
        JsonObject stored = UserSteps.record("bankAccounts", "bankAccount", "6222021001088776655");
        assertEquals(owner.get("uid").getAsString(), stored.get("uid").getAsString());
        assertEquals("中国工商银行", stored.get("bankName").getAsString());
        assertEquals("南通市", stored.get("city").getAsString());
        assertEquals(1, stored.get("state").getAsInt());
        // The tab refreshes by itself after the add screen closes. It switches to the ll_add
        // layout, shows the submitted label, and shows the first four digits, 6222, in
        // tv_account_1.
        waitUntil("the tab to show it", () -> mineTab.getView().findViewById(R.id.ll_add).getVisibility() == View.VISIBLE);
        assertEquals("已提交", ((TextView) mineTab.getView().findViewById(R.id.tv_state)).getText().toString());
        assertEquals("6222", ((TextView) mineTab.getView().findViewById(R.id.tv_account_1)).getText().toString());
    }

    @Test
    public void draftIsEditedAndAnApprovedAccountIsLockedAndUnbound() {
        JsonObject owner = UserSteps.newUser("13800000001", "13800000082");
        UserSteps.signedIn("13800000082");
        // The form is launched by intent: type "1" opens an empty add form, and type "2" with an
        // id opens an existing record.
        AccountMessageActivity add = launch(AccountMessageActivity.class, new Intent().putExtra("type", "1").putExtra("name", "张建国"));
        settle();
        ((EditText) add.findViewById(R.id.edAccountNum)).setText("6228481001011112222");
        // tvSave stores a draft without a region or branch, and the record gets state 0.
        add.findViewById(R.id.tvSave).performClick();
        waitUntil("the draft", add::isFinishing);
        JsonObject draft = UserSteps.record("bankAccounts", "bankAccount", "6228481001011112222");
        assertEquals(0, draft.get("state").getAsInt());

        String id = draft.get("id").getAsString();
        AccountMessageActivity edit = launch(AccountMessageActivity.class, new Intent().putExtra("type", "2").putExtra("id", id).putExtra("name", "张建国"));
        waitUntil("the draft's data", () -> "6228481001011112222".equals(((EditText) edit.findViewById(R.id.edAccountNum)).getText().toString()));
        ((EditText) edit.findViewById(R.id.ed_bankBranchName)).setText("南京江北支行");
        settle(); // the district list arrives on its own
        region(edit, 0, 0);
        edit.findViewById(R.id.tvSubmit).performClick();
        waitUntil("the edit", edit::isFinishing);
        // draft is the object fetched before the edit, so these asserts show the edit changed that
        // record in place and raised its state from 0 to 1.
        assertEquals("南京江北支行", draft.get("bankBranchName").getAsString());
        assertEquals(1, draft.get("state").getAsInt());

        // Writing state 2 into the record marks it approved. Reopening it then hides the clBtn
        // button bar and disables the number field.
        draft.addProperty("state", 2);
        AccountMessageActivity locked = launch(AccountMessageActivity.class, new Intent().putExtra("type", "2").putExtra("id", id));
        waitUntil("the approved account", () -> locked.findViewById(R.id.clBtn).getVisibility() == View.GONE);
        assertFalse(locked.findViewById(R.id.edAccountNum).isEnabled());

        AccountActivity accounts = launch(AccountActivity.class, new Intent().putExtra("name", "张建国").putExtra("userType", "1"));
        AccountFragment mineTab = tab(accounts, AccountFragment.class);
        TextView state = mineTab.getView().findViewById(R.id.tv_state);
        // tv_state offers the unbind action only once the account is approved, so the test waits
        // for that text before clicking it.
        waitUntil("the unbind action", () -> "解绑".equals(state.getText().toString()));
        state.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认解绑此账户？", ((TextView) confirm.findViewById(R.id.tv_info)).getText().toString());
        // In this dialog the confirm button is tv_login_logout. Confirming deletes the record,
        // sets the owner's bankAccountState to "4", and returns the tab to its empty placeholder.
        confirm.findViewById(R.id.tv_login_logout).performClick();
        waitUntil("the unbinding", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserSteps.record("bankAccounts", "bankAccount", "6228481001011112222"));
        assertEquals("4", owner.get("bankAccountState").getAsString());
        waitUntil("the empty tab", () -> mineTab.getView().findViewById(R.id.rl_add).getVisibility() == View.VISIBLE);
    }

    @Test
    public void collectionAccountIsAddedForAShipThenActivatedAndUnbound() {
        JsonObject owner = UserSteps.newUser("13800000001", "13800000083");
        UserSteps.newShip(owner, "苏张货8301", "413977083");
        AccountActivity accounts = accounts("13800000083");
        ((ViewPager) accounts.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        Account2Fragment ships = tab(accounts, Account2Fragment.class);
        RecyclerView rows = ships.getView().findViewById(R.id.rl_recycler);
        waitUntil("the ship row", () -> AppTest.texts(rows).contains("苏张货8301"));

        // Each ship row has its own tv_add. The first child is the only ship this new user owns.
        rows.getChildAt(0).findViewById(R.id.tv_add).performClick();
        CollectionActivity add = follow(accounts, CollectionActivity.class);
        settle();
        assertEquals("苏张货8301", ((TextView) add.findViewById(R.id.tv_ship_name)).getText().toString());
        ((EditText) add.findViewById(R.id.edName)).setText("张小军");
        ((EditText) add.findViewById(R.id.edCardNum)).setText("320402199001011234");
        ((EditText) add.findViewById(R.id.edPhone)).setText("13800000009");
        // Name, ID number and phone are not enough: the front ID photo is checked next, and its
        // toast appears.
        add.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        // Each photo slot opens the album. The getter stays empty until the picked picture has
        // been handled, hence the waits.
        add.findViewById(R.id.img_card_z).performClick();
        UserSteps.pickFromAlbum(add, UserSteps.picture("payee-front"));
        waitUntil("the front photo", () -> !add.getFrontCardImg().isEmpty());
        add.findViewById(R.id.img_card_f).performClick();
        UserSteps.pickFromAlbum(add, UserSteps.picture("payee-back"));
        waitUntil("the back photo", () -> !add.getBackCardImg().isEmpty());
        ((EditText) add.findViewById(R.id.edAccountNum)).setText("6217001001099990000");
        waitUntil("the bank name", () -> "中国建设银行".equals(((EditText) add.findViewById(R.id.ed_bankName)).getText().toString()));
        ((EditText) add.findViewById(R.id.ed_bankBranchName)).setText("南京浦口支行");
        region(add, 0, 0);
        // A complete form shows a dialog first. The account is saved only after tv_sure is
        // clicked.
        add.findViewById(R.id.tvSubmit).performClick();
        Dialog letter = ShadowDialog.getLatestDialog();
        letter.findViewById(R.id.tv_sure).performClick();
        waitUntil("the collection account", add::isFinishing);

        JsonObject stored = UserSteps.record("bankAccounts", "bankAccount", "6217001001099990000");
        assertNotNull(stored);
        assertEquals("张小军", stored.get("collectionName").getAsString());
        assertEquals(add.getFrontCardImg(), stored.get("frontCardImg").getAsString());
        assertEquals(1, stored.get("state").getAsInt());

        // The list reloads by itself after the add screen closes and shows the submitted state.
        // Changing state to 2 in the store afterwards needs a posted ControlRefrshEvent before the
        // list reloads and offers unbind.
        waitUntil("the list's own reload", () -> AppTest.texts(rows).contains("已提交"));
        stored.addProperty("state", 2);
        EventBus.getDefault().post(new ControlRefrshEvent());
        waitUntil("the unbind action", () -> AppTest.texts(rows).contains("解绑"));
        // Each ship row holds a nested RecyclerView of its accounts. The first account's cb_switch
        // gets a bare ACTION_UP event at (0, 0), and activation shows as activeState 1 on the
        // record plus the success toast.
        RecyclerView inner = rows.getChildAt(0).findViewById(R.id.rl_recycler);
        View active = inner.getChildAt(0).findViewById(R.id.cb_switch);
        active.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitUntil("the activation", () -> stored.get("activeState").getAsInt() == 1);
        waitUntil("the confirmation", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // The nested list is fetched again after settle, so the click lands on the rows present
        // after the post-activation refresh.
        inner = rows.getChildAt(0).findViewById(R.id.rl_recycler);
        inner.getChildAt(0).findViewById(R.id.tv_state).performClick();
        // This unbind dialog is confirmed with tv_confirm, not the tv_login_logout button used for
        // the own account.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the unbinding", () -> UserSteps.record("bankAccounts", "bankAccount", "6217001001099990000") == null);
    }

    @Test
    public void crewSeesNoCollectionAccounts() {
        UserSteps.signedIn("13800000002");
        // With userType "2", the collection tab shows no rows and its fragment's list stays empty.
        AccountActivity accounts = launch(AccountActivity.class, new Intent().putExtra("name", "李海").putExtra("userType", "2"));
        ((ViewPager) accounts.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        Account2Fragment ships = tab(accounts, Account2Fragment.class);
        settle();
        assertEquals(0, ((RecyclerView) ships.getView().findViewById(R.id.rl_recycler)).getChildCount());
        assertTrue(ships.getList().isEmpty());
    }

    /** The ship account screens, which nothing opens, started by intent: the account goes to the picked ship, the edit to its own fields. */
    @Test
    public void shipAccountIsAddedForThePickedShipAndEdited() {
        UserSteps.signedIn("13800000001");
        AddAccountActivity add = launch(AddAccountActivity.class, new Intent());
        // The ship list must load first. Clicking add before a ship is picked gives the
        // pick-a-ship toast.
        waitUntil("the ships", () -> add.getShipList() != null);
        add.findViewById(R.id.tvAdd).performClick();
        assertEquals("请选择船只", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tvShipName).performClick();
        UserSteps.clickText(add, "苏宁货1688");
        ((EditText) add.findViewById(R.id.edAccount)).setText("张建国");
        add.findViewById(R.id.tvAdd).performClick();
        // With a ship and a name filled in, the bank is the next required field.
        assertEquals("请输入开户行", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edBank)).setText("中国工商银行");
        ((EditText) add.findViewById(R.id.edBankNum)).setText("6222021001077778888");
        add.findViewById(R.id.tvAdd).performClick();
        waitUntil("the account", add::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = UserSteps.record("bankAccounts", "bankAccount", "6222021001077778888");
        // The record takes the picked ship's sid and is stored with accountType "2".
        assertEquals("S2001", stored.get("sid").getAsString());
        assertEquals("2", stored.get("accountType").getAsString());
        assertEquals("张建国", stored.get("name").getAsString());
        assertEquals("中国工商银行", stored.get("bankName").getAsString());

        // The edit screen receives all current values as extras. Only the bank is changed, and the
        // asserts show the name and number are kept.
        EditAccountActivity edit = launch(EditAccountActivity.class, new Intent().putExtra("id", stored.get("id").getAsString())
                .putExtra("company", "苏宁货1688").putExtra("name", "张建国").putExtra("bankName", "中国工商银行")
                .putExtra("bankAccount", "6222021001077778888"));
        ((EditText) edit.findViewById(R.id.edBank)).setText("中国银行");
        edit.findViewById(R.id.tvHold).performClick();
        waitUntil("the edit", edit::isFinishing);
        assertEquals("中国银行", stored.get("bankName").getAsString());
        assertEquals("张建国", stored.get("name").getAsString());
        assertEquals("6222021001077778888", stored.get("bankAccount").getAsString());
    }
}
