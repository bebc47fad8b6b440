package com.obmevio.bailuyiguan.bean;

import java.io.Serializable;

/**
 * SendToServer data.
 */
public class SendToServer implements Serializable {
}
