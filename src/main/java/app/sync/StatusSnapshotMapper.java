/*
 * Turns a Firestore QuerySnapshot into a list of status models, one entry per document in snapshot
 * order, as an RxJava Function whose caseId picks bank, payment or task mapping. Each branch reads
 * a status string from the document and finds the matching enum constant by a linear scan over
 * values(). When nothing matches it falls back to a default constant, so no document is dropped.
 * The bank branch also converts through a converter taken from the shared NoOpHolder, and every
 * document is logged in full before it is mapped.
 */
package app.sync;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.teldevex.vtb.domain.entity.task.TaskPayment;
import com.teldevex.vtb.domain.enumerations.bank.BankConnectionStatus;
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason;
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus;
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus;
import com.teldevex.vtb.domain.enumerations.task.TaskStatus;

import dateformatting.DateFormatter;

import mapping.ModelConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.functions.Function;

import logging.Logger2;

import reflection.ReflectionHelper;

import app.firestore.model.FirestoreBankStatus;
import app.firestore.model.FirestorePaymentStatus;
import app.firestore.model.FirestoreTaskStatus;

public final class StatusSnapshotMapper implements Function {
    // 0 maps bank statuses, 1 payment statuses, anything else task statuses.
    public final int caseId;
    public final NoOpHolder holder;

    public StatusSnapshotMapper(NoOpHolder noOpHolder, int i) {
        this.caseId = i;
        this.holder = noOpHolder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                NoOpHolder noOpHolder = this.holder;
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                List<DocumentSnapshot> documents = querySnapshot.getDocuments();
                ModelConverter modelConverter = noOpHolder.bankMapper;
                ArrayList arrayList = new ArrayList();
                for (DocumentSnapshot document : documents) {
                    // The check sits inside the loop, so an empty snapshot returns an empty list
                    // even when the converter is null. Otherwise a null converter throws
                    // NullPointerException on the first document.
                    Objects.requireNonNull(modelConverter);
                    Logger2.INSTANCE.info(String.valueOf(document));
                    BankConnectionStatus status = null;
                    // Compares each constant's value with the "status" field exactly and
                    // case-sensitively; the first match wins.
                    for (BankConnectionStatus candidate : BankConnectionStatus.values()) {
                        if (Objects.equals(candidate.getValue(), document.getString("status"))) {
                            status = candidate;
                            break;
                        }
                    }
                    // An unrecognised status becomes DELETED, so every bank entry carries a
                    // non-null status.
                    if (status == null) {
                        status = BankConnectionStatus.DELETED;
                    }
                    // Unlike status, the reason has no fallback. It stays null when no constant
                    // matches, and the converter receives that null.
                    DisconnectReason reason = null;
                    for (DisconnectReason candidate : DisconnectReason.values()) {
                        if (Objects.equals(candidate.getValue(), document.getString("disconnectReason"))) {
                            reason = candidate;
                            break;
                        }
                    }
                    String id = document.getId();
                    // The holder's converter combines status and reason into a single UI
                    // BankStatus.
                    BankStatus bankStatus = modelConverter.getConverter().toBankStatus(status, reason);
                    String message = document.getString("message");
                    arrayList.add(new FirestoreBankStatus(id, bankStatus, message));
                }
                return arrayList;
            }
            case 1: {
                NoOpHolder noOpHolder2 = this.holder;
                QuerySnapshot querySnapshot2 = (QuerySnapshot) obj;
                List<DocumentSnapshot> documents2 = querySnapshot2.getDocuments();
                ReflectionHelper reflectionHelper = noOpHolder2.paymentMapper;
                ArrayList arrayList2 = new ArrayList();
                for (DocumentSnapshot document : documents2) {
                    Objects.requireNonNull(reflectionHelper);
                    Logger2.INSTANCE.info(String.valueOf(document));
                    PaymentStatus status = null;
                    // Only the document value is lowered. Each constant's value is compared as it
                    // is, so a match needs that value to be lowercase already.
                    for (PaymentStatus candidate : PaymentStatus.values()) {
                        String value = candidate.getValue();
                        String rawStatus = document.getString("status");
                        // Payment and task statuses are compared ignoring case (Locale.ROOT), so
                        // "PAID" matches "paid" whatever the device locale.
                        String lowerStatus = rawStatus != null ? rawStatus.toLowerCase(Locale.ROOT) : null;
                        if (Objects.equals(value, lowerStatus)) {
                            status = candidate;
                            break;
                        }
                    }
                    // An unmatched status becomes ERROR rather than skipping the document, so the
                    // list still has one entry per document.
                    if (status == null) {
                        status = PaymentStatus.ERROR;
                    }
                    String id = document.getId();
                    String message = document.getString("message");
                    // Both text fields are copied as read; Firestore's getString returns null for
                    // an absent field.
                    String errorMessage = document.getString("errorMessage");
                    arrayList2.add(new FirestorePaymentStatus(id, status, message, errorMessage));
                }
                return arrayList2;
            }
            default: {
                NoOpHolder noOpHolder3 = this.holder;
                QuerySnapshot querySnapshot3 = (QuerySnapshot) obj;
                List<DocumentSnapshot> documents3 = querySnapshot3.getDocuments();
                DateFormatter dateFormatter = noOpHolder3.taskMapper;
                ArrayList arrayList3 = new ArrayList();
                for (DocumentSnapshot document : documents3) {
                    Objects.requireNonNull(dateFormatter);
                    Logger2.INSTANCE.info(String.valueOf(document));
                    TaskStatus status = null;
                    // Here both sides are lowered before comparing. For example, a field
                    // "INPROGRESS" and a constant value "inProgress" both become "inprogress" and
                    // match.
                    for (TaskStatus candidate : TaskStatus.values()) {
                        String value = candidate.getValue();
                        String rawStatus = document.getString("taskStatus");
                        String lowerStatus = rawStatus != null ? rawStatus.toLowerCase(Locale.ROOT) : null;
                        // The task values are not all lowercase ("inProgress").
                        if (Objects.equals(value.toLowerCase(Locale.ROOT), lowerStatus)) {
                            status = candidate;
                            break;
                        }
                    }
                    // An unmatched task status falls back to DELETED, as in the bank branch.
                    if (status == null) {
                        status = TaskStatus.DELETED;
                    }
                    // The disconnect reason is looked up but not used for tasks.
                    DisconnectReason[] reasons = DisconnectReason.values();
                    for (int i = 0; i < reasons.length
                            && !Objects.equals(reasons[i].getValue(), document.getString("disconnectReason")); i++) {
                    }
                    String id = document.getId();
                    String message = document.getString("message");
                    // The "payment" field is deserialised into TaskPayment. For a document without
                    // it, get returns null and requireNonNull throws NullPointerException, which
                    // aborts mapping of the whole snapshot instead of skipping that document.
                    TaskPayment payment = Objects.requireNonNull(document.get("payment", TaskPayment.class));
                    arrayList3.add(new FirestoreTaskStatus(id, message, status, payment));
                }
                return arrayList3;
            }
        }
    }
}
