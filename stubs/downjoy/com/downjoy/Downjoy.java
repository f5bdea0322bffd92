/*
 * STAND-IN, not the Downjoy SDK. The Downjoy channel SDK is a sign-in and billing service that
 * can't be had here; this plain stand-in has only the members that DownjoySdkWrapper calls and
 * lets the adapter run. It draws no dialog: what the person at a dialog does is named beforehand
 * by the caller's own call (setAccount, setPaid, setMemberCenterAction). Payment answers unpaid
 * unless a test's own call set it paid. Every call it takes is written to calls().
 */
package com.downjoy;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Downjoy {

	public static final int STATUS_SUCCESS = 0;
	public static final int STATUS_FAIL = 1;
	public static final int STATUS_CANCEL = 2;

	public static final int MEMBER_CENTER_CLOSED = 0;
	public static final int MEMBER_CENTER_LOGOUT = 1;

	public interface LoginListener {
		/** memberId, userName, nickName and token are set only on STATUS_SUCCESS. */
		void onLoginResult(int status, String memberId, String userName, String nickName, String token);
	}

	public interface PaymentListener {
		void onPaymentResult(int status, String orderNo);
	}

	public interface LogoutListener {
		void onLogout();
	}

	public interface MemberCenterListener {
		void onMemberCenterResult(int action);
	}

	private static String[] namedAccount;
	private static boolean paid;
	private static int memberCenterAction = MEMBER_CENTER_CLOSED;
	private static final List<String> calls = new ArrayList<String>();

	private final String merchantId;
	private String loggedInMember;

	private Downjoy(String merchantId) {
		this.merchantId = merchantId;
	}

	/** The account that the person at the login dialog signs in with; null means they cancel. */
	public static void setAccount(String memberId, String userName, String nickName) {
		namedAccount = memberId == null ? null : new String[] { memberId, userName, nickName };
	}

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void setMemberCenterAction(int action) {
		memberCenterAction = action;
	}

	public static List<String> calls() {
		return calls;
	}

	public static void reset() {
		namedAccount = null;
		paid = false;
		memberCenterAction = MEMBER_CENTER_CLOSED;
		calls.clear();
	}

	public static Downjoy getInstance(Context context, String merchantId, String appId,
			String serverSeqNum, String appKey) {
		calls.add("init " + merchantId + " " + appId + " " + serverSeqNum);
		return new Downjoy(merchantId);
	}

	public void showDownjoyIconAfterLogined(boolean show) {
		calls.add("icon " + show);
	}

	public void openLoginDialog(Context context, LoginListener listener) {
		if (namedAccount == null) {
			calls.add("login cancel");
			listener.onLoginResult(STATUS_CANCEL, null, null, null, null);
			return;
		}
		loggedInMember = namedAccount[0];
		calls.add("login " + loggedInMember);
		listener.onLoginResult(STATUS_SUCCESS, namedAccount[0], namedAccount[1], namedAccount[2],
				UUID.randomUUID().toString());
	}

	public void openPaymentDialog(Context context, int amount, String productName, String orderNo,
			PaymentListener listener) {
		calls.add("pay " + orderNo + " " + amount + " " + productName + " " + (paid ? "paid" : "unpaid"));
		listener.onPaymentResult(paid ? STATUS_SUCCESS : STATUS_FAIL, orderNo);
	}

	public void logout(Context context, LogoutListener listener) {
		calls.add("logout " + loggedInMember);
		loggedInMember = null;
		listener.onLogout();
	}

	public void openMemberCenterDialog(Context context, MemberCenterListener listener) {
		calls.add("member center " + loggedInMember);
		if (memberCenterAction == MEMBER_CENTER_LOGOUT) {
			loggedInMember = null;
		}
		listener.onMemberCenterResult(memberCenterAction);
	}

	public void resume(Context context) {
		calls.add("resume");
	}

	public void pause() {
		calls.add("pause");
	}

	public void destroy() {
		calls.add("destroy " + merchantId);
	}
}
