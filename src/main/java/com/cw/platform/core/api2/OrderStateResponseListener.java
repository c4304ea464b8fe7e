/*
 * Raw-typed parser listener for a VoucherBalanceApi: success casts the result to OrderInfo and
 * forwards it, while errors go to notifyError unchanged.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.OrderInfo;

class OrderStateResponseListener
  implements ResponseListener
{
  final VoucherBalanceApi api;

  OrderStateResponseListener(VoucherBalanceApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(Object result)
  {
    // Result arrives as Object from the raw listener and must be an OrderInfo; null passes the
    // cast unchanged.
    deliverOrder((OrderInfo)result);
  }

  /**
   * Public, so an OrderInfo already in hand can be delivered without the cast in onSuccess.
   */
  public void deliverOrder(OrderInfo orderInfo)
  {
    api.notifySuccess(orderInfo);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
