/*
 * Reads an order number, an integer amount and a product name from the arguments, then starts an
 * NdCommplatform coin payment on the context's activity.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.nd.commplatform.NdCommplatform;

public class PaymentFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// A missing or wrongly typed argument, or a throwing SDK call, is swallowed silently, and
		// the caller still gets null.
		try {
			String orderNo = args[0].getAsString();// 商户订单号
			int iMoneyAmount = args[1].getAsInt();
			String iProductName = args[2].getAsString();
			NdCommplatform.getInstance().ndUniPayForCoin(orderNo,
					iMoneyAmount, iProductName, context.getActivity());
		} catch (Exception e) {
		}

		return null;
	}
}
