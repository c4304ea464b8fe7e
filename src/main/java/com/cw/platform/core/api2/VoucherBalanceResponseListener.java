package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.OrderInfo;

class VoucherBalanceResponseListener
  implements ResponseListener
{
  final VoucherBalanceApi api;

  VoucherBalanceResponseListener(VoucherBalanceApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(Object result)
  {
    // Result arrives as Object from the raw listener and must be an OrderInfo; null passes the
    // cast unchanged.
    deliverBalance((OrderInfo)result);
  }

  public void deliverBalance(OrderInfo orderInfo)
  {
    api.notifySuccess(orderInfo);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
