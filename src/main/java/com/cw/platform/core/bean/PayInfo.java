package com.cw.platform.core.bean;

import com.cw.platform.core.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Payment request data. amount, pageIndex and method are ints that stay 0 until set, and payType
 * stays null until set.
 */
public class PayInfo {
    private static final String TAG = LogUtil.makeTag("PayInfo");

    private String orderId;
    private String subject;
    private int amount;
    private String orderNo;
    private int pageIndex;
    private String notifyUrl;
    private PayType payType;
    private int method;
    /** The game's server the payment is for (BasePayActivity's serverId); sent as appserverid. */
    private String serverId;
    /** The chosen voucher's code ("0" for none); sent as cids. */
    private String voucherCode;

    public PayType getPayType() {
        return payType;
    }

    /**
     * The parameter is named channelType, but its value is stored as payType.
     */
    public void setPayType(PayType channelType) {
        this.payType = channelType;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    /**
     * orderNo and notifyUrl have setters but no getters; they leave this class through toJson and
     * toSignString.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The payment as a JSON object; the pay type goes as its partnerid and typeid, as the pay list
     * names them.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("orderid", orderId);
            json.put("subject", subject);
            json.put("amount", amount);
            json.put("orderno", orderNo);
            json.put("pageindex", pageIndex);
            json.put("notifyurl", notifyUrl);
            json.put("method", method);
            if (payType != null) {
                json.put("partnerid", payType.getCategory());
                json.put("typeid", payType.getId());
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "toJson", e);
        }
        return json.toString();
    }

    /**
     * The text a signature is made over: the fields of toJson as key=value pairs, keys in
     * alphabetical order, joined by ampersands (a null value gives "key=").
     */
    public String toSignString() {
        Map<String, String> map = new TreeMap<String, String>();
        map.put("amount", String.valueOf(amount));
        map.put("method", String.valueOf(method));
        map.put("notifyurl", notifyUrl);
        map.put("orderid", orderId);
        map.put("orderno", orderNo);
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("subject", subject);
        if (payType != null) {
            map.put("partnerid", String.valueOf(payType.getCategory()));
            map.put("typeid", String.valueOf(payType.getId()));
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "PayInfo{orderId=" + orderId + ", subject=" + subject + ", amount=" + amount
                + ", orderNo=" + orderNo + ", pageIndex=" + pageIndex + ", notifyUrl=" + notifyUrl
                + ", payType=" + payType + ", method=" + method + "}";
    }
}
