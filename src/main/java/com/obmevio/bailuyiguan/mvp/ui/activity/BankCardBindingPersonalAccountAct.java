package com.obmevio.bailuyiguan.mvp.ui.activity;

/**
 * Binds or changes the bank card of the sole-trader (个体户) account. It takes the same
 * bankCardHolder and bankCardAccount extras as {@link BankCardBindingAct} and binds the card the
 * same way; BankWithdrawPersonalAccountAct reloads its card on the "BankCardUpdated" event.
 */
public class BankCardBindingPersonalAccountAct extends BankCardBindingAct {
}
