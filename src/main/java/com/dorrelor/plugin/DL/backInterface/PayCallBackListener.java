/*
 * Turns the Downjoy payment status into one PAYMENT answer to the game. Only success carries data:
 * the platform's order id, not the orderNo Downjoy passes in.
 */
package com.dorrelor.plugin.DL.backInterface;

import android.app.Activity;

import com.dalrevex.sdk.UnionCallBack;
import com.dalrevex.sdk.config.DorreLorConstant;
import com.dalrevex.sdk.config.DorreLorStatusCode;
import com.dorrelor.plugin.DL.info.PayOrderInfo;
import com.downjoy.Downjoy;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Answers PAYMENT with what the Downjoy payment dialog reports: paid is SUCCESS with the order id,
 * cancelled is CANCEL, anything else FAIL.
 */
public class PayCallBackListener implements Downjoy.PaymentListener {
    private final UnionCallBack callback;
    private final PayOrderInfo dlPayInfo;

    /**
     * The activity parameter is not stored.
     */
    public PayCallBackListener(UnionCallBack callback, PayOrderInfo dlPayInfo, Activity activity) {
        this.callback = callback;
        this.dlPayInfo = dlPayInfo;
    }

    @Override
    public void onPaymentResult(int status, String orderNo) {
        // FAIL is the default, so any status other than success or cancel is answered as a
        // failure.
        DorreLorStatusCode.COMMON_CODE_MSG codeMsg = DorreLorStatusCode.COMMON_CODE_MSG.FAIL;
        String jsonData = null;
        if (status == Downjoy.STATUS_SUCCESS) {
            codeMsg = DorreLorStatusCode.COMMON_CODE_MSG.SUCCESS;
            // Data is JSON such as {"orderid":"…"}, taken from the platform order loaded into
            // PayOrderInfo.
            jsonData = new JSONObject(Collections.singletonMap("orderid", dlPayInfo.getSdkOrderId())).toString();
        } else if (status == Downjoy.STATUS_CANCEL) {
            codeMsg = DorreLorStatusCode.COMMON_CODE_MSG.CANCEL;
        }
        callback.callBack(DorreLorConstant.CALL_BACK_TYPE.PAYMENT, codeMsg.getCode(), codeMsg.getMessage(), jsonData);
    }
}
