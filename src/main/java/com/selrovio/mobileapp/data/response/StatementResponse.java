package com.selrovio.mobileapp.data.response;

import com.selrovio.mobileapp.data.billing.Statement;

/**
 * The member's statement for a period, as the server sends it: the statement's fields at the top
 * level of the answer, so the screens take the response as the statement itself.
 */
public class StatementResponse extends Statement {
}
