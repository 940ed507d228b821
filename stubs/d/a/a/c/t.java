// Stand-in for the billing SkuDetails (not served, shortened name).
package d.a.a.c;

/** Id, type, a title read from the id's digits ("VIP 1 month", "VIP 3 months"), 4.99 a month. */
public class t {
    private final String sku;
    private final String type;
    private final int months;

    public t(String sku, String type) {
        this.sku = sku;
        this.type = type;
        String digits = sku.replaceAll("\\D", "");
        this.months = digits.isEmpty() ? 1 : Integer.parseInt(digits);
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return "VIP " + months + (months == 1 ? " month" : " months");
    }

    public String getPrice() {
        return String.format(java.util.Locale.US, "$%.2f", months * 4.99);
    }
}
