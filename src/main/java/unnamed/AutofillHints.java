/*
 * Holds autofill hint values built once, when the class is initialized, through
 * AutofillHintFactory.of, with one call per hint name. The static block keeps only the password,
 * email-address and phone-number results in public fields. The results of the other calls are not
 * stored here.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Created before the static block runs, because static initializers execute in source order;
     * the constructor reads none of the hint fields.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint PASSWORD;
    public static final AutofillHint EMAIL_ADDRESS;
    public static final AutofillHint PHONE_NUMBER;

    static {
        // The factory calls run in this fixed order, 36 in all. Editing a string changes only the
        // value passed to the factory, so PASSWORD, EMAIL_ADDRESS and PHONE_NUMBER must stay on
        // the lines that assign them.
        AutofillHintFactory.of("username");
        PASSWORD = AutofillHintFactory.of("password");
        EMAIL_ADDRESS = AutofillHintFactory.of("emailAddress");
        AutofillHintFactory.of("newUsername");
        AutofillHintFactory.of("newPassword");
        AutofillHintFactory.of("postalAddress");
        AutofillHintFactory.of("postalCode");
        AutofillHintFactory.of("creditCardNumber");
        AutofillHintFactory.of("creditCardSecurityCode");
        AutofillHintFactory.of("creditCardExpirationDate");
        AutofillHintFactory.of("creditCardExpirationMonth");
        AutofillHintFactory.of("creditCardExpirationYear");
        AutofillHintFactory.of("creditCardExpirationDay");
        AutofillHintFactory.of("addressCountry");
        AutofillHintFactory.of("addressRegion");
        AutofillHintFactory.of("addressLocality");
        AutofillHintFactory.of("streetAddress");
        AutofillHintFactory.of("extendedAddress");
        AutofillHintFactory.of("extendedPostalCode");
        AutofillHintFactory.of("personName");
        AutofillHintFactory.of("personGivenName");
        AutofillHintFactory.of("personFamilyName");
        AutofillHintFactory.of("personMiddleName");
        AutofillHintFactory.of("personMiddleInitial");
        AutofillHintFactory.of("personNamePrefix");
        AutofillHintFactory.of("personNameSuffix");
        PHONE_NUMBER = AutofillHintFactory.of("phoneNumber");
        AutofillHintFactory.of("phoneNumberDevice");
        AutofillHintFactory.of("phoneCountryCode");
        AutofillHintFactory.of("phoneNational");
        AutofillHintFactory.of("gender");
        AutofillHintFactory.of("birthDateFull");
        AutofillHintFactory.of("birthDateDay");
        AutofillHintFactory.of("birthDateMonth");
        AutofillHintFactory.of("birthDateYear");
        AutofillHintFactory.of("smsOTPCode");
    }
}
