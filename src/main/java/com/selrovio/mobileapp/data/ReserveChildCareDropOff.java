package com.selrovio.mobileapp.data;

/**
 * A confirmed childcare drop-off.
 */
public class ReserveChildCareDropOff {
}
