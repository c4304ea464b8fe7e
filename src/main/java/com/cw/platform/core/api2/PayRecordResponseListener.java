/*
 * Raw-typed listener for one PayRecordApi. onSuccess casts to PayRecordList and forwards through
 * deliverRecord, and errors go to notifyError as received.
 */
package com.cw.platform.core.api2;

import com.cw.platform.core.parser.ResponseListener;
import com.cw.platform.core.bean.PayRecordList;

class PayRecordResponseListener
  implements ResponseListener
{
  final PayRecordApi api;

  PayRecordResponseListener(PayRecordApi api)
  {
    this.api = api;
  }

  @Override
  public void onSuccess(Object result)
  {
    // Raw listener receives Object; a result that is not a PayRecordList throws ClassCastException
    // here, while null passes through.
    deliverRecord((PayRecordList)result);
  }

  /**
   * Typed entry point; calling it directly skips the cast and its possible ClassCastException.
   */
  public void deliverRecord(PayRecordList recordList)
  {
    api.notifySuccess(recordList);
  }

  @Override
  public void onError(int code, String message)
  {
    api.notifyError(code, message);
  }
}
