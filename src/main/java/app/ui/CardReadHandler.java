/*
 * Runs two steps of a card-reading flow against an IsoDep tag, reporting back to the reading
 * dialog. onPinResult looks at the outcome of an earlier step: a non-empty message goes to the
 * dialog's failure handler, otherwise a fresh handler is built and a CardReadRunnable is posted
 * through the session manager's handler. onCardDataRead parses the returned bytes as an X.509
 * certificate and reads three OtherName values from its subject alternative name extension. It
 * validates them; on success it stores normalized forms and the raw bytes in the flow view model
 * and posts a CardVerificationTask, otherwise it shows a confirm dialog. Both methods throw if the
 * dialog's view model fields are not set.
 */
package app.ui;

import android.nfc.tech.IsoDep;

import androidx.camera.core.impl.MultiCallback;

import kotlin.Pair;
import kotlin.collections.CharIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.CharRange;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.OtherName;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.regex.Pattern;

/**
 * Holds the dialog and tag so each posted step can call back into the same dialog; onPinResult
 * creates a new instance with the same pair for the following step.
 */
public final class CardReadHandler {
    public final JpkiReadingDialog dialog;
    public final IsoDep isoDep;

    public CardReadHandler(JpkiReadingDialog jpkiReadingDialog, IsoDep isoDep) {
        this.dialog = jpkiReadingDialog;
        this.isoDep = isoDep;
    }

    public final void onPinResult(GenericWorker result) {
        JpkiReadingDialog jpkiReadingDialog = this.dialog;
        AppUtils.checkNotNullParameter(jpkiReadingDialog, "this$0");
        IsoDep isoDep = this.isoDep;
        AppUtils.checkNotNullParameter(isoDep, "$isoDep");
        String message;
        // A null result counts as success, because message stays null; only a non-empty string in
        // target is treated as a failure.
        if (result == null) {
            message = null;
        } else {
            message = (String) result.target;
        }
        if (message != null && message.length() != 0) {
            jpkiReadingDialog.handleFailure(result);
        } else {
            FlowViewModel jpkiViewModel = jpkiReadingDialog.jpkiViewModel;
            if (jpkiViewModel == null) {
                AppUtils.throwUninitializedProperty("jpkiViewModel");
                throw null;
            }
            String str = jpkiViewModel.currentStatus;
            // The next read is posted rather than run inline, so it executes through the session
            // manager's handler, using the view model's current status.
            CardReadHandler nextHandler = new CardReadHandler(jpkiReadingDialog, isoDep);
            ReaderHandlerHolder sessionManager = jpkiReadingDialog.sessionManager;
            sessionManager.getClass();
            CardReadRunnable task = new CardReadRunnable(sessionManager, nextHandler, str, isoDep, 4);
            sessionManager.handler.post(task);
        }
    }

    public final void onCardDataRead(TypedHolder readCounter) {
        JpkiReadingDialog jpkiReadingDialog = this.dialog;
        AppUtils.checkNotNullParameter(jpkiReadingDialog, "this$0");
        IsoDep isoDep = this.isoDep;
        AppUtils.checkNotNullParameter(isoDep, "$isoDep");
        // A missing result or missing primary bytes fails with "M.ERR.COM.3" and an empty payload
        // before any certificate parsing is attempted.
        if ((readCounter == null ? null : (byte[]) readCounter.primary) == null) {
            jpkiReadingDialog.handleFailure(new GenericWorker(0, 8, "M.ERR.COM.3", new byte[0]));
            return;
        }
        if (jpkiReadingDialog.viewModel == null) {
            AppUtils.throwUninitializedProperty("viewModel");
            throw null;
        }
        byte[] certBytes = (byte[]) readCounter.primary;
        // getExtensions returns null for a certificate with no extensions block, which leaves
        // extension null and all three texts empty below.
        Extensions certService = Certificate.getInstance(certBytes).getTBSCertificate().getExtensions();
        ASN1ObjectIdentifier namesOid = Extension.subjectAlternativeName;
        ASN1Primitive extension;
        if (certService != null) {
            Extension readData = (Extension) certService.getExtension(namesOid);
            if (readData != null) {
                try {
                    // Keeps the checked catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    // The extension value is an octet string wrapping DER-encoded GeneralNames; a
                    // parse error is rethrown as IllegalArgumentException.
                    extension = ASN1Primitive.fromByteArray(readData.getExtnValue().getOctets());
                } catch (IOException e) {
                    throw new IllegalArgumentException("can't convert extension: " + e);
                }
            } else {
                extension = null;
            }
        } else {
            extension = null;
        }

        GeneralNames nameList;
        if ((Object) extension instanceof GeneralNames) {
            nameList = (GeneralNames) (Object) extension;
        } else if (extension != null) {
            nameList = GeneralNames.getInstance(extension);
        } else {
            nameList = null;
        }

        // The three texts start empty, so a certificate without the names, or without a given OID,
        // makes the matching check below fail.
        String accountText;
        String sessionText;
        String deviceText;
        if (nameList != null) {
            GeneralName[] entries = nameList.getNames();
            int length = entries.length;
            GeneralName[] entriesCopy = new GeneralName[length];
            System.arraycopy(entries, 0, entriesCopy, 0, entries.length);
            accountText = "";
            sessionText = "";
            deviceText = "";
            int i = 0;
            while (i < length) {
                GeneralName entry = entriesCopy[i];
                i++;
                // Only tag 0 entries, the otherName choice of GeneralName, are read; every other
                // kind of name is skipped.
                if (entry.getTagNo() == 0) {
                    ASN1Encodable encodable = entry.getName();
                    OtherName otherName;
                    if (encodable instanceof OtherName) {
                        otherName = (OtherName) encodable;
                    } else if (encodable != null) {
                        otherName = OtherName.getInstance(encodable);
                    } else {
                        otherName = null;
                    }
                    String valueText = otherName.getValue().toString();
                    String oid = otherName.getTypeID().getId();
                    // Each known type OID fills one field, and a later entry with the same OID
                    // overwrites an earlier one. Account and session values go through
                    // NameUtils.normalizeAddress, while the device value is kept raw. Unknown OIDs
                    // are ignored.
                    if (oid != null) {
                        switch (oid) {
                            case "1.2.392.200149.8.5.5.1":
                                {
                                    NameUtils rules = NameUtils.INSTANCE;
                                    accountText = NameUtils.normalizeAddress(valueText);
                                    continue;
                                }
                            case "1.2.392.200149.8.5.5.4":
                                AppUtils.checkNotNullParameter(valueText, "<set-?>");
                                deviceText = valueText;
                                continue;
                            case "1.2.392.200149.8.5.5.5":
                                {
                                    NameUtils rules = NameUtils.INSTANCE;
                                    sessionText = NameUtils.normalizeAddress(valueText);
                                    continue;
                                }
                            default:
                                continue;
                        }
                    }
                }
            }
        } else {
            accountText = "";
            sessionText = "";
            deviceText = "";
        }

        if (jpkiReadingDialog.viewModel == null) {
            AppUtils.throwUninitializedProperty("viewModel");
            throw null;
        }
        // The account passes only if its trimmed form contains U+3000, is not blank and has at
        // most 20 characters. Its space-stripped text must also not match the full-width Latin
        // letter classes, and every character must pass the code check. A break to invalidAccount
        // falls through to valid = false.
        String trimmedAccount = StringHelpers.trim(accountText).toString();
        boolean valid;
        checkAccount:
        {
            invalidAccount:
            {
                if (StringHelpers.contains(trimmedAccount, "\u3000")
                        && !StringHelpers.isBlank(trimmedAccount)
                        && trimmedAccount.length() <= 20) {
                    NameUtils rules = NameUtils.INSTANCE;
                    if (!NameUtils.matchesPattern(StringHelpers.replace(trimmedAccount, "\u3000", ""), "[\uff41-\uff5a]|[\uff21-\uff3a]")) {
                        char[] chars = StringHelpers.replace(trimmedAccount, "\u3000", "").toCharArray();
                        AppUtils.checkNotNullExpression(chars, "this as java.lang.String).toCharArray()");
                        // Every character must fall into one of the allowed Shift-JIS code ranges
                        for (char ch : chars) {
                            Integer numbers = null;
                            try {
                                String s4 = String.valueOf(ch);
                                Charset charset = Charset.forName("Shift-JIS");
                                AppUtils.checkNotNullExpression(charset, "forName(charsetName)");
                                byte[] charBytes = s4.getBytes(charset);
                                AppUtils.checkNotNullExpression(charBytes, "this as java.lang.String).getBytes(charset)");
                                int code;
                                // A one-byte encoding uses that byte; a two-byte encoding gives
                                // lead * 256 + trail. For example, bytes 0x88 0x9F give 136 * 256
                                // + 159 = 34975, the lower bound of the third range. If encoding
                                // throws, numbers stays null and the character is rejected.
                                if (charBytes.length <= 1) {
                                    code = charBytes[0] & 0xff;
                                } else {
                                    code = (charBytes[1] & 0xff) + (charBytes[0] & 0xff) * 256;
                                }
                                numbers = code;
                            } catch (Exception e) {
                            }
                            if (numbers != null) {
                                int code = numbers;
                                List allowedCodes = AppUtils.listOf(new Integer[]{33106, 33107, 33108, 33109, 33112, 33114,
                                        33111, 33115, 33113});
                                // Each range includes its lower bound and excludes its upper
                                // bound. A code outside all five ranges and missing from the
                                // nine-entry list ends the loop as invalid.
                                if ((33440 <= code && code < 33522)
                                        || (33600 <= code && code < 33687)
                                        || (34975 <= code && code < 39027)
                                        || (39071 <= code && code < 40957)
                                        || (57408 <= code && code < 60069)
                                        || allowedCodes.contains(code)) {
                                    continue;
                                }
                            }
                            break invalidAccount;
                        }
                    }
                    valid = true;
                    break checkAccount;
                }
            }
            valid = false;
        }

        // The session must be non-empty after trimming and match FULL_WIDTH_PATTERN. Each failure
        // here only clears valid, so the later checks still run.
        String trimmedSession = StringHelpers.trim(sessionText).toString();
        if (trimmedSession.length() != 0) {
            NameUtils rules = NameUtils.INSTANCE;
            if (!NameUtils.matchesPattern(trimmedSession, NameUtils.FULL_WIDTH_PATTERN)) {
                valid = false;
            }
        } else {
            valid = false;
        }
        // The raw device text must be exactly nine ASCII digits, and the date text derived from it
        // must parse as yyyyMMdd.
        String dateText = DateTextUtils.toDateText(deviceText);
        NameUtils rules = NameUtils.INSTANCE;
        Pattern pattern = Pattern.compile("^[0-9]{9}$");
        AppUtils.checkNotNullExpression(pattern, "compile(pattern)");
        if (!pattern.matcher(deviceText).matches()) {
            valid = false;
        }
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of rolling
        // them into the next year.
        format.setLenient(false);
        try {
            format.parse(dateText);
        } catch (ParseException e) {
            valid = false;
        }

        // The stored values are built from the untrimmed texts, not from trimmedAccount or
        // trimmedSession, which are used only for validation.
        if (valid) {
            FlowViewModel handleFunction = jpkiReadingDialog.jpkiViewModel;
            if (handleFunction == null) {
                AppUtils.throwUninitializedProperty("jpkiViewModel");
                throw null;
            }
            FullWidthSpacer cardViewModel = jpkiReadingDialog.viewModel;
            if (cardViewModel == null) {
                AppUtils.throwUninitializedProperty("viewModel");
                throw null;
            }
            // Repeated separators are collapsed, keeping the first. With separator '_', "A_B_C"
            // splits into [A, B, C] and becomes "A" + '_' + "BC" = "A_BC". Text with zero or one
            // separator is left unchanged.
            char separator = cardViewModel.fillChar;
            int separatorCount = 0;
            for (int index = 0; index < accountText.length(); index++) {
                if (accountText.charAt(index) == separator) {
                    separatorCount++;
                }
            }
            // Keep only the first separator and join the remaining parts
            if (separatorCount > 1) {
                List parts = StringHelpers.split(accountText, new char[]{separator});
                Object head = parts.get(0);
                Iterable iterable = (Iterable) parts;
                List tail;
                dropFirst:
                {
                    ArrayList collected;
                    if (iterable instanceof Collection) {
                        Collection collection = (Collection) iterable;
                        int remaining = collection.size() - 1;
                        if (remaining <= 0) {
                            tail = CollectionsKt.emptyList();
                            break dropFirst;
                        }
                        if (remaining == 1) {
                            Object last;
                            if (iterable instanceof List) {
                                last = ListUtil.last((List) iterable);
                            } else {
                                Iterator iterator = iterable.iterator();
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException("Collection is empty.");
                                }
                                last = iterator.next();
                                while (iterator.hasNext()) {
                                    last = iterator.next();
                                }
                            }
                            tail = AppUtils.listOfSingle(last);
                            break dropFirst;
                        }
                        collected = new ArrayList<>(remaining);
                        tail = collected;
                        if (iterable instanceof List) {
                            if (iterable instanceof RandomAccess) {
                                int size = collection.size();
                                for (int position = 1; position < size; position++) {
                                    collected.add(((List) iterable).get(position));
                                }
                                break dropFirst;
                            }
                            Iterator iterator = ((List) iterable).listIterator(1);
                            while (iterator.hasNext()) {
                                collected.add(iterator.next());
                            }
                            break dropFirst;
                        }
                    } else {
                        collected = new ArrayList<>();
                        tail = collected;
                    }
                    int skipped = 0;
                    for (Object item : iterable) {
                        if (skipped >= 1) {
                            collected.add(item);
                            continue;
                        }
                        skipped++;
                    }
                    tail = AppUtils.optimizeList(tail);
                }
                // Joins the remaining parts with no separator, prefix, postfix or limit, so their
                // own separators disappear.
                String joined = CollectionsKt.joinToString((Iterable) tail, "", "", "", -1, "...", null);
                accountText = "" + head + separator + joined;
            }

            // Map full-width lowercase letters to full-width uppercase letters
            CharRange lowerLetters = new CharRange('\uff41', '\uff5a');
            CharRange upperLetters = new CharRange('\uff21', '\uff3a');
            Iterator iterator = lowerLetters.iterator();
            Iterator iterator2 = upperLetters.iterator();
            // The two ranges both hold 26 characters, so zipping them pairs every full-width
            // lowercase letter with its uppercase counterpart.
            ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(lowerLetters, 10),
                    CollectionsKt.collectionSizeOrDefault(upperLetters, 10)));
            while (true) {
                CharIterator lowerIterator = (CharIterator) iterator;
                if (!lowerIterator.hasNext()) {
                    break;
                }
                CharIterator upperIterator = (CharIterator) iterator2;
                if (!upperIterator.hasNext()) {
                    break;
                }
                Object from = lowerIterator.nextChar();
                Object to = upperIterator.nextChar();
                pairs.add(new Pair(from, to));
            }
            // Each character is looked up in the map; characters without an entry, including the
            // separator and kana, are kept as they are.
            Map isCurrencySymbol = MapsKt.toMap(pairs);
            ArrayList targetTypeName = new ArrayList<>(accountText.length());
            for (int position = 0; position < accountText.length(); position++) {
                char current = accountText.charAt(position);
                Character replacement = (Character) isCurrencySymbol.get(current);
                if (replacement != null) {
                    current = replacement;
                }
                targetTypeName.add(Character.valueOf(current));
            }
            handleFunction.accountId = CollectionsKt.joinToString(targetTypeName, "", "", "", -1, "...", null);

            FlowViewModel sessionTarget = jpkiReadingDialog.jpkiViewModel;
            if (sessionTarget == null) {
                AppUtils.throwUninitializedProperty("jpkiViewModel");
                throw null;
            }
            if (jpkiReadingDialog.viewModel == null) {
                AppUtils.throwUninitializedProperty("viewModel");
                throw null;
            }
            // Dash-like characters that are normalized to U+2010
            Integer[] titleRes = new Integer[11];
            titleRes[0] = 8211;
            titleRes[1] = 45;
            titleRes[2] = 65293;
            titleRes[3] = 8212;
            titleRes[4] = 65392;
            titleRes[5] = 8722;
            titleRes[6] = 9472;
            titleRes[7] = 9473;
            titleRes[8] = 173;
            titleRes[9] = 8210;
            titleRes[10] = 8213;
            List dashCodes = AppUtils.listOf(titleRes);
            ArrayList targetTypeName3 = new ArrayList<>(sessionText.length());
            for (int position = 0; position < sessionText.length(); position++) {
                char current = sessionText.charAt(position);
                if (dashCodes.contains((int) current)) {
                    current = '\u2010';
                }
                targetTypeName3.add(Character.valueOf(current));
            }
            sessionTarget.sessionId = CollectionsKt.joinToString(targetTypeName3, "", "", "", -1, "...", null);

            FlowViewModel deviceTarget = jpkiReadingDialog.jpkiViewModel;
            if (deviceTarget == null) {
                AppUtils.throwUninitializedProperty("jpkiViewModel");
                throw null;
            }
            // deviceId holds the derived date text, not the nine-digit raw value checked above.
            deviceTarget.deviceId = DateTextUtils.toDateText(deviceText);

            FlowViewModel bytesTarget = jpkiReadingDialog.jpkiViewModel;
            if (bytesTarget == null) {
                AppUtils.throwUninitializedProperty("jpkiViewModel");
                throw null;
            }
            // The full certificate bytes are kept alongside the extracted fields.
            bytesTarget.extraBytes = (byte[]) readCounter.primary;
            String currentStatus2 = bytesTarget.currentStatus;
            // The verification task receives the UTF-8 bytes of this fixed string together with
            // the current status and the tag, with a MultiCallback over the dialog as its
            // callback.
            byte[] charAt = "JapanesePublicKeyInfrastructure".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            AppUtils.checkNotNullExpression(charAt, "this as java.lang.String).getBytes(charset)");
            MultiCallback cells3 = new MultiCallback(jpkiReadingDialog, 21);
            ReaderHandlerHolder clear = jpkiReadingDialog.sessionManager;
            clear.getClass();
            CardVerificationTask verificationTask = new CardVerificationTask(clear, cells3, currentStatus2, isoDep, charAt);
            clear.handler.post(verificationTask);
            return;
        }

        // Reached whenever any check cleared valid, so no view model field is written in that
        // case.
        jpkiReadingDialog.showConfirmDialog();
    }
}
