/*
 * Holds string resource ids as public static int fields that other code reads in place of the
 * generated R class. The first 118 are fixed literals; the rest copy R.string entries when the
 * class is first initialized, in declaration order. None of the fields is final, so they are not
 * compile-time constants, and an assignment from any caller changes the value for all later
 * readers. A few resources can be reached through two different field names.
 */
package app.res.ids2;

public final class StringIds {
  /**
   * The literal block is fixed when this class is compiled and does not follow later changes to
   * R.string. The fields after it take whatever R.string holds when the class initializes.
   */
  public static int string1 = 0x7f120070;

  public static int string2 = 0x7f120111;

  public static int string3 = 0x7f120071;

  public static int string4 = 0x7f120113;

  public static int string5 = 0x7f120073;

  public static int string6 = 0x7f120114;

  public static int string7 = 0x7f120075;

  public static int string8 = 0x7f120115;

  public static int string9 = 0x7f120077;

  public static int string10 = 0x7f120116;

  public static int string11 = 0x7f120079;

  public static int string12 = 0x7f120117;

  public static int string13 = 0x7f12007a;

  public static int string14 = 0x7f120118;

  public static int string15 = 0x7f12007c;

  public static int string16 = 0x7f120119;

  public static int string17 = 0x7f12007d;

  public static int string18 = 0x7f12011a;

  public static int string19 = 0x7f12007e;

  public static int string20 = 0x7f12011b;

  public static int string21 = 0x7f12007f;

  public static int string22 = 0x7f12011c;

  public static int string23 = 0x7f120080;

  public static int string24 = 0x7f12011d;

  public static int string25 = 0x7f120086;

  public static int string26 = 0x7f12011f;

  public static int string27 = 0x7f120087;

  public static int string28 = 0x7f120120;

  public static int string29 = 0x7f120089;

  public static int string30 = 0x7f120121;

  public static int string31 = 0x7f12008e;

  public static int string32 = 0x7f120122;

  public static int string33 = 0x7f120090;

  public static int string34 = 0x7f120124;

  public static int string35 = 0x7f120093;

  public static int string36 = 0x7f120126;

  public static int string37 = 0x7f120094;

  public static int string38 = 0x7f120128;

  public static int string39 = 0x7f120095;

  public static int string40 = 0x7f12012e;

  public static int string41 = 0x7f1200a0;

  public static int string42 = 0x7f12012f;

  public static int string43 = 0x7f1200a1;

  public static int string44 = 0x7f120134;

  public static int string45 = 0x7f1200a2;

  public static int string46 = 0x7f120135;

  public static int string47 = 0x7f1200a3;

  public static int string48 = 0x7f120137;

  public static int string49 = 0x7f1200a6;

  public static int string50 = 0x7f120138;

  public static int string51 = 0x7f1200a7;

  public static int string52 = 0x7f120139;

  /**
   * Values are not sorted by field number, and lower values start to appear from here. Code cannot
   * assume ascending order or binary-search across these fields.
   */
  public static int string53 = 0x7f12001b;

  public static int string54 = 0x7f1200a8;

  public static int string55 = 0x7f12013a;

  public static int string56 = 0x7f12001d;

  public static int string57 = 0x7f1200b3;

  public static int string58 = 0x7f12013f;

  public static int string59 = 0x7f12001e;

  public static int string60 = 0x7f1200b4;

  public static int string61 = 0x7f120144;

  public static int string62 = 0x7f12001f;

  public static int string63 = 0x7f1200b5;

  public static int string64 = 0x7f120145;

  public static int string65 = 0x7f120020;

  public static int string66 = 0x7f1200b6;

  public static int string67 = 0x7f120146;

  public static int string68 = 0x7f120023;

  public static int string69 = 0x7f1200b8;

  public static int string70 = 0x7f120156;

  public static int string71 = 0x7f120024;

  public static int string72 = 0x7f1200b9;

  public static int string73 = 0x7f120157;

  public static int string74 = 0x7f120025;

  public static int string75 = 0x7f1200ba;

  public static int string76 = 0x7f12015b;

  public static int string77 = 0x7f120026;

  public static int string78 = 0x7f1200bb;

  public static int string79 = 0x7f12015f;

  public static int string80 = 0x7f120027;

  public static int string81 = 0x7f1200bc;

  public static int string82 = 0x7f120160;

  public static int string83 = 0x7f120028;

  public static int string84 = 0x7f1200bd;

  public static int string85 = 0x7f120163;

  public static int string86 = 0x7f120029;

  public static int string87 = 0x7f1200be;

  public static int string88 = 0x7f120165;

  public static int string89 = 0x7f12002a;

  public static int string90 = 0x7f1200bf;

  public static int string91 = 0x7f120167;

  public static int string92 = 0x7f120036;

  public static int string93 = 0x7f1200c3;

  public static int string94 = 0x7f120168;

  public static int string95 = 0x7f120037;

  public static int string96 = 0x7f1200c6;

  public static int string97 = 0x7f120038;

  public static int string98 = 0x7f1200c9;

  public static int string99 = 0x7f120042;

  public static int string100 = 0x7f1200ca;

  public static int string101 = 0x7f120043;

  public static int string102 = 0x7f1200e0;

  public static int string103 = 0x7f120061;

  public static int string104 = 0x7f120107;

  public static int string105 = 0x7f120062;

  public static int string106 = 0x7f120108;

  public static int string107 = 0x7f120065;

  public static int string108 = 0x7f120109;

  public static int string109 = 0x7f120066;

  public static int string110 = 0x7f12010a;

  public static int string111 = 0x7f120067;

  public static int string112 = 0x7f12010d;

  public static int string113 = 0x7f120068;

  public static int string114 = 0x7f12010e;

  public static int string115 = 0x7f120069;

  public static int string116 = 0x7f12010f;

  public static int string117 = 0x7f12006c;

  public static int string118 = 0x7f120110;

  // status formatter
  public static int arrival_between = com.veltavik.recipient.R.string.arrival_between;
  /**
   * Each field in this group has the same name as the R.string entry it copies, so a search for
   * one name finds both the field and the resource.
   */
  public static int arrival_on_date = com.veltavik.recipient.R.string.arrival_on_date;
  public static int arrival_today = com.veltavik.recipient.R.string.arrival_today;
  public static int arrival_tomorrow = com.veltavik.recipient.R.string.arrival_tomorrow;
  /**
   * The three failure_reason fields are separate ids, and this class holds no mapping from a
   * failure to one of them. Code that picks one must do that mapping itself.
   */
  public static int failure_reason_cant_find_address = com.veltavik.recipient.R.string.failure_reason_cant_find_address;
  public static int failure_reason_no_parking = com.veltavik.recipient.R.string.failure_reason_no_parking;
  public static int failure_reason_not_home = com.veltavik.recipient.R.string.failure_reason_not_home;
  /**
   * Notification titles and status labels are separate fields for each state. For example,
   * notification_title_delivered and status_delivered read different R.string entries, so changing
   * one text does not change the other.
   */
  public static int notification_title_available_for_pickup = com.veltavik.recipient.R.string.notification_title_available_for_pickup;
  public static int notification_title_delivered = com.veltavik.recipient.R.string.notification_title_delivered;
  public static int notification_title_delivery_failed = com.veltavik.recipient.R.string.notification_title_delivery_failed;
  public static int notification_title_in_transit = com.veltavik.recipient.R.string.notification_title_in_transit;
  public static int notification_title_out_for_delivery = com.veltavik.recipient.R.string.notification_title_out_for_delivery;
  public static int notification_title_preparing = com.veltavik.recipient.R.string.notification_title_preparing;
  public static int notification_title_problem = com.veltavik.recipient.R.string.notification_title_problem;
  public static int notification_title_returned = com.veltavik.recipient.R.string.notification_title_returned;
  public static int package_from_carrier = com.veltavik.recipient.R.string.package_from_carrier;
  public static int status_available_for_pickup = com.veltavik.recipient.R.string.status_available_for_pickup;
  public static int status_cancelled = com.veltavik.recipient.R.string.status_cancelled;
  public static int status_delivered = com.veltavik.recipient.R.string.status_delivered;
  /**
   * The five delivered-at variants are resources distinct from status_delivered, and each reads
   * its own R.string field. Choosing among them is left to the caller.
   */
  public static int status_delivered_at = com.veltavik.recipient.R.string.status_delivered_at;
  public static int status_delivered_to_mailbox_at = com.veltavik.recipient.R.string.status_delivered_to_mailbox_at;
  public static int status_delivered_to_recipient_at = com.veltavik.recipient.R.string.status_delivered_to_recipient_at;
  public static int status_delivered_to_safe_place_at = com.veltavik.recipient.R.string.status_delivered_to_safe_place_at;
  public static int status_delivered_to_third_party_at = com.veltavik.recipient.R.string.status_delivered_to_third_party_at;
  /**
   * status_error and status_delivery_failed are distinct ids, so a caller that shows an error
   * status must pick the one it means.
   */
  public static int status_delivery_failed = com.veltavik.recipient.R.string.status_delivery_failed;
  public static int status_error = com.veltavik.recipient.R.string.status_error;
  public static int status_in_transit = com.veltavik.recipient.R.string.status_in_transit;
  public static int status_out_for_delivery = com.veltavik.recipient.R.string.status_out_for_delivery;
  public static int status_pre_transit = com.veltavik.recipient.R.string.status_pre_transit;
  public static int status_preparing_for_delivery = com.veltavik.recipient.R.string.status_preparing_for_delivery;
  public static int status_returned_to_sender = com.veltavik.recipient.R.string.status_returned_to_sender;

  // sign-in and email verification
  public static int cancel = com.veltavik.recipient.R.string.cancel;
  public static int defaultPrimaryAction = com.veltavik.recipient.R.string.defaultPrimaryAction;
  public static int emailFallback = com.veltavik.recipient.R.string.emailFallback;
  public static int emailLoginSecondaryAction = com.veltavik.recipient.R.string.emailLoginSecondaryAction;
  public static int emailLoginTitle = com.veltavik.recipient.R.string.emailLoginTitle;
  /**
   * genericError, loginFailed and unexpectedError read three different resources. Callers that
   * choose an error message select among them explicitly.
   */
  public static int genericError = com.veltavik.recipient.R.string.genericError;
  public static int invalidEmail = com.veltavik.recipient.R.string.invalidEmail;
  public static int invalidPassword = com.veltavik.recipient.R.string.invalidPassword;
  public static int loginFailed = com.veltavik.recipient.R.string.loginFailed;
  public static int loginPrimaryAction = com.veltavik.recipient.R.string.loginPrimaryAction;
  public static int phoneCodeSentMessage = com.veltavik.recipient.R.string.phoneCodeSentMessage;
  public static int phoneVerificationFailed = com.veltavik.recipient.R.string.phoneVerificationFailed;
  /**
   * resetPasswordSent and the three sendResetPassword fields after it read four separate
   * resources, so the confirmation text can change independently of the prompt.
   */
  public static int resetPasswordSent = com.veltavik.recipient.R.string.resetPasswordSent;
  public static int sendResetPasswordConfirm = com.veltavik.recipient.R.string.sendResetPasswordConfirm;
  public static int sendResetPasswordDescription = com.veltavik.recipient.R.string.sendResetPasswordDescription;
  public static int sendResetPasswordTitle = com.veltavik.recipient.R.string.sendResetPasswordTitle;
  public static int signInAs = com.veltavik.recipient.R.string.signInAs;
  public static int signInOptionsTitle = com.veltavik.recipient.R.string.signInOptionsTitle;
  public static int signInTypeSecondaryAction = com.veltavik.recipient.R.string.signInTypeSecondaryAction;
  public static int signUpPrimaryAction = com.veltavik.recipient.R.string.signUpPrimaryAction;
  public static int signUpTitle = com.veltavik.recipient.R.string.signUpTitle;
  public static int unexpectedError = com.veltavik.recipient.R.string.unexpectedError;
  /**
   * verificationEmailSent, verificationFailed, verificationMessage and verificationTitle are four
   * separate ids, all copied at class initialization like the rest of the group.
   */
  public static int verificationEmailSent = com.veltavik.recipient.R.string.verificationEmailSent;
  public static int verificationFailed = com.veltavik.recipient.R.string.verificationFailed;
  public static int verificationMessage = com.veltavik.recipient.R.string.verificationMessage;
  public static int verificationTitle = com.veltavik.recipient.R.string.verificationTitle;
  public static int welcomeSecondaryAction = com.veltavik.recipient.R.string.welcomeSecondaryAction;
  public static int welcomeTitle = com.veltavik.recipient.R.string.welcomeTitle;

  // create and edit a parcel
  public static int confirmTitle = com.veltavik.recipient.R.string.confirmTitle;
  public static int confirmButton = com.veltavik.recipient.R.string.confirmButton;
  public static int editTitle = com.veltavik.recipient.R.string.editTitle;
  public static int editButton = com.veltavik.recipient.R.string.editButton;
  public static int loadError = com.veltavik.recipient.R.string.loadError;
  public static int trackingCodeTitle = com.veltavik.recipient.R.string.trackingCodeTitle;
  public static int continueButton = com.veltavik.recipient.R.string.continueButton;
  /**
   * clipboardHint uses a camelCase field name while the clipboard_dialog fields use snake_case.
   * Each one still matches its own resource name exactly.
   */
  public static int clipboardHint = com.veltavik.recipient.R.string.clipboardHint;
  public static int clipboard_dialog_title = com.veltavik.recipient.R.string.clipboard_dialog_title;
  public static int clipboard_dialog_body = com.veltavik.recipient.R.string.clipboard_dialog_body;
  public static int clipboard_dialog_action = com.veltavik.recipient.R.string.clipboard_dialog_action;
  /**
   * popular_carriers, all_carriers, select_carrier_title and search_carrier_placeholder read four
   * distinct entries. Their field names are the resource names as they stand.
   */
  public static int popular_carriers = com.veltavik.recipient.R.string.popular_carriers;
  public static int all_carriers = com.veltavik.recipient.R.string.all_carriers;
  public static int select_carrier_title = com.veltavik.recipient.R.string.select_carrier_title;
  public static int search_carrier_placeholder = com.veltavik.recipient.R.string.search_carrier_placeholder;
  public static int warningTitle = com.veltavik.recipient.R.string.warningTitle;
  public static int warningMessage = com.veltavik.recipient.R.string.warningMessage;
  public static int orderNameHint = com.veltavik.recipient.R.string.orderNameHint;
  public static int trackingTitle = com.veltavik.recipient.R.string.trackingTitle;
  public static int notificationsTitle = com.veltavik.recipient.R.string.notificationsTitle;
  /**
   * The three notification modes each have a title field and a description field, six ids in all,
   * read from six different R.string entries.
   */
  public static int notificationModeImportantOnlyTitle = com.veltavik.recipient.R.string.notificationModeImportantOnlyTitle;
  public static int notificationModeImportantOnlyDescription = com.veltavik.recipient.R.string.notificationModeImportantOnlyDescription;
  public static int notificationModeAllTitle = com.veltavik.recipient.R.string.notificationModeAllTitle;
  public static int notificationModeAllDescription = com.veltavik.recipient.R.string.notificationModeAllDescription;
  public static int notificationModeNoneTitle = com.veltavik.recipient.R.string.notificationModeNoneTitle;
  public static int notificationModeNoneDescription = com.veltavik.recipient.R.string.notificationModeNoneDescription;
  public static int back = com.veltavik.recipient.R.string.back;
  // details screen
  public static int A = com.veltavik.recipient.R.string.A;
  public static int H = com.veltavik.recipient.R.string.H;
  public static int M = com.veltavik.recipient.R.string.M;
  public static int M0 = com.veltavik.recipient.R.string.M0;
  public static int Q0 = com.veltavik.recipient.R.string.Q0;
  public static int T0 = com.veltavik.recipient.R.string.T0;
  public static int U0 = com.veltavik.recipient.R.string.U0;
  public static int a1 = com.veltavik.recipient.R.string.a1;
  public static int f0 = com.veltavik.recipient.R.string.f0;
  public static int f1 = com.veltavik.recipient.R.string.f1;
  public static int g0 = com.veltavik.recipient.R.string.g0;
  public static int g1 = com.veltavik.recipient.R.string.g1;
  public static int h0 = com.veltavik.recipient.R.string.h0;
  public static int i1 = com.veltavik.recipient.R.string.i1;
  public static int j1 = com.veltavik.recipient.R.string.j1;
  public static int n = com.veltavik.recipient.R.string.n;
  public static int n1 = com.veltavik.recipient.R.string.n1;
  public static int p = com.veltavik.recipient.R.string.p;
  public static int r0 = com.veltavik.recipient.R.string.r0;
  public static int s0 = com.veltavik.recipient.R.string.s0;
  /**
   * trackingCodeCopied, notesTitle and historyTitle each read the R.string entry with the same
   * name as the field.
   */
  public static int trackingCodeCopied = com.veltavik.recipient.R.string.trackingCodeCopied;
  public static int notesTitle = com.veltavik.recipient.R.string.notesTitle;
  public static int historyTitle = com.veltavik.recipient.R.string.historyTitle;

  // push (AppPushHandler)
  public static int packageAddedTitle = com.veltavik.recipient.R.string.package_added_title;
  /**
   * The field names in this group are camelCase forms of snake_case resources (packageAddedTitle
   * reads package_added_title), so searching the resources for a field name finds nothing.
   */
  public static int packageAddedDescription = com.veltavik.recipient.R.string.package_added_description;

  // home, tracked/history lists, profile
  public static int tracker_track_delivery = com.veltavik.recipient.R.string.tracker_track_delivery;
  public static int track_empty_title = com.veltavik.recipient.R.string.track_empty_title;
  public static int recipeint_empty_description = com.veltavik.recipient.R.string.recipeint_empty_description;
  /**
   * tracker_empty_title_sent and tracker_empty_description_sent are separate resources from the
   * track_empty_title and recipeint_empty_description pair above them.
   */
  public static int tracker_empty_title_sent = com.veltavik.recipient.R.string.tracker_empty_title_sent;
  public static int tracker_empty_description_sent = com.veltavik.recipient.R.string.tracker_empty_description_sent;
  /**
   * emptyTrackerTitle reads the same entry as track_empty_title, and emptyTrackerDescription the
   * same entry as recipeint_empty_description, so each pair starts out equal. Because neither
   * field is final, reassigning one does not change its twin.
   */
  public static int emptyTrackerTitle = com.veltavik.recipient.R.string.track_empty_title;
  public static int emptyTrackerDescription = com.veltavik.recipient.R.string.recipeint_empty_description;
  public static int logout = com.veltavik.recipient.R.string.logout;
  /**
   * The link fields hold an account title plus a subtitle and a button for each of phone and
   * email, five ids in all.
   */
  public static int linkAccountTitle = com.veltavik.recipient.R.string.linkAccountTitle;
  public static int linkPhoneSubtitle = com.veltavik.recipient.R.string.linkPhoneSubtitle;
  public static int linkPhoneButton = com.veltavik.recipient.R.string.linkPhoneButton;
  public static int linkEmailSubtitle = com.veltavik.recipient.R.string.linkEmailSubtitle;
  public static int linkEmailButton = com.veltavik.recipient.R.string.linkEmailButton;
}
