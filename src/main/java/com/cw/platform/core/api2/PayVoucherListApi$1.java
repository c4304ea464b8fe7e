package com.cw.platform.core.api2;

import com.bangcle.andJni.JniLib1590485208;
import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.VoucherList;

class PayVoucherListApi$1
  implements ResponseListener<VoucherList>
{
  /**
   * Holds the owning API so replies can be routed back to it; set once in the constructor and
   * never reassigned.
   */
  final PayVoucherListApi api;

  PayVoucherListApi$1(PayVoucherListApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(VoucherList voucherList)
  {
    JniLib1590485208.cV(this, voucherList, 483);
  }

  @Override
  public void onError(int code, String message)
  {
    JniLib1590485208.cV(this, code, message, 484);
  }
}
