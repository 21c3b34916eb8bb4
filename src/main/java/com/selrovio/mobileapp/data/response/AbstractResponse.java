package com.selrovio.mobileapp.data.response;

/**
 * The root of every server response, so that a caller can follow several different requests
 * through one LiveData.
 */
public abstract class AbstractResponse {
}
