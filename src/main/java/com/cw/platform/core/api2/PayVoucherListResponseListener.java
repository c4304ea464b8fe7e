/*
 * Routes the parser's result for one PayVoucherListApi: a VoucherList goes to notifySuccess, and
 * an error code and message go to notifyError, with nothing changed in between.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.VoucherList;

class PayVoucherListResponseListener
  implements ResponseListener<VoucherList>
{
  /**
   * Holds the owning API so replies can be routed back to it; set once in the constructor and
   * never reassigned.
   */
  final PayVoucherListApi api;

  PayVoucherListResponseListener(PayVoucherListApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(VoucherList voucherList)
  {
    api.notifySuccess(voucherList);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
