/*
 * Raw-typed listener for one VoucherListApi: a success result is cast to VoucherGroups and passed
 * through deliverVoucherList, and errors pass straight to notifyError.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.VoucherGroups;

class VoucherListResponseListener
  implements ResponseListener
{
  final VoucherListApi api;

  VoucherListResponseListener(VoucherListApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(Object result)
  {
    // Raw listener, so this cast is the only type check; a non-VoucherGroups result throws
    // ClassCastException here.
    deliverVoucherList((VoucherGroups)result);
  }

  /**
   * Accepts an already typed VoucherGroups, so a caller can deliver one without going through the
   * raw onSuccess.
   */
  public void deliverVoucherList(VoucherGroups voucherGroups)
  {
    api.notifySuccess(voucherGroups);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
