package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

import java.util.List;

/**
 * What the recipe purchase screen reads from an order answer, whichever order it is: the answer
 * code, the delivery address and the payment ways.
 */
public interface RecipePurchaseData {

    String getCode();

    IAddressData getAddress();

    List<? extends IPaymentWayData> getPayment_ways();

    /**
     * Delivery address of the order.
     */
    interface IAddressData {
        int getId();

        String getConsignee();

        String getMobile();

        String getRegion();

        String getAddress();

        int getProvince();

        int getCity();

        int getDistrict();

        int getAddress_type();
    }

    /**
     * One way to pay: 1 WeChat, 2 Alipay.
     */
    interface IPaymentWayData {
        int getId();

        String getName();

        String getImg();
    }

    /**
     * The created order; status "3" means already paid.
     */
    interface ICreateOrderData {
        String getStatus();

        String getPatient_id();

        int getCollectionId();

        String getOrder_sn();

        String getPay_order_str();
    }
}
