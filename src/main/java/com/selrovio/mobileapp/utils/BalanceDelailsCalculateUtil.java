package com.selrovio.mobileapp.utils;

import com.selrovio.mobileapp.data.billing.Statement;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The amounts of a statement as shown on the bill screens, and the conversions between shown
 * amounts ("$1,250.00") and plain ones ("1,250.00", "1250.00"). The server sends statement
 * amounts without the dollar sign.
 */
public class BalanceDelailsCalculateUtil {

    private final Statement mStatement;

    public BalanceDelailsCalculateUtil(Statement statement) {
        mStatement = statement;
    }

    public String getPreviousStatementBalance() {
        return mStatement == null ? null : addDollar(mStatement.getPreviousBalance());
    }

    public String getPayments() {
        return mStatement == null ? null : addDollar(mStatement.getPayments());
    }

    public String getCharges() {
        return mStatement == null ? null : addDollar(mStatement.getCharges());
    }

    public String getCredits() {
        return mStatement == null ? null : addDollar(mStatement.getCredits());
    }

    /**
     * The statement balance: the balance of the last statement, the previous balance.
     */
    public String getStatements() {
        return mStatement == null ? null : addDollar(mStatement.getPreviousBalance());
    }

    /**
     * "1,250.00" gives "$1,250.00" and "-5.00" gives "-$5.00"; text that is not an amount
     * (null, empty, " - ") and amounts that already carry the sign are returned as given.
     */
    public static String addDollar(String amount) {
        if (amount == null) {
            return null;
        }
        String trimmed = amount.trim();
        if (trimmed.contains("$") || !isAmount(trimmed)) {
            return amount;
        }
        return trimmed.startsWith("-") ? "-$" + trimmed.substring(1).trim() : "$" + trimmed;
    }

    /**
     * The amount without the dollar sign: "$1,250.00" gives "1,250.00". Null stays null.
     */
    public static String dollarRemove(String amount) {
        return amount == null ? null : amount.replace("$", "").trim();
    }

    /**
     * The amount without the dollar sign and the thousands commas, ready to parse: "$1,250.00"
     * gives "1250.00". Null stays null.
     */
    public static String dollarAndCommaRemove(String amount) {
        return amount == null ? null : amount.replace("$", "").replace(",", "").trim();
    }

    /**
     * Two decimals with thousands commas: 1250.5 gives "1,250.50".
     */
    public static String formatDouble(double amount) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(amount);
    }

    private static boolean isAmount(String text) {
        try {
            Double.parseDouble(text.replace(",", ""));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
