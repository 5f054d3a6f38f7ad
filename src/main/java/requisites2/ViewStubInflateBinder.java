/*
 * Turns the view tree that a ViewStub has just inflated into a typed binding object and stores it
 * in a field of the fragment held as target. One listener class serves seventeen fragment kinds.
 * The integer given at construction picks one switch branch, and every value outside 0 to 15 goes
 * to the PaymentTextFieldFragment path after the switch. Branches 0 to 12 look up each required
 * child by ID in a fixed order and build the binding only when every lookup succeeds; otherwise
 * they throw a NullPointerException that names the first absent ID. Branches 13 onward pass the
 * whole root to a static bind helper instead, and the listener keeps no state besides its two
 * final fields.
 */
package requisites2;

import app.bill.ui.BasisFragment;
import app.bill.ui.CompanyFragment;
import app.bill.ui.InvoiceFragment;
import app.binding2.SpinnerBinding;
import app.binding3.ConstraintLayoutBinding;
import app.binding3.PaymentItemBinding;
import app.binding3.TaskInfoBinding;
import app.payment.datefield.PaymentBasisDateFragment;
import app.payment.datefield.PaymentChipFieldFragment;
import app.payment.datefield.PaymentDateFragment;
import app.payment.datefield.PaymentSelectFieldStubFragment;
import app.payment.datefield.PaymentSelectorFieldFragment;
import app.payment.datefield.PaymentTextFieldFragment;
import app.ui.BaseKoinFragment;
import binding.forms.CompanyFormBinding;
import binding.forms.CompanyInfoBinding;
import binding.forms.TaskSalaryBinding;
import binding.forms.YesNoFormBinding;
import onboarding.CompanyInfoFragment;
import onboarding.CompanyInfoFragment2;
import onboarding.CompanyOnboardingFragment;
import onboarding.DescriptionFragment;
import onboarding.StaffFragment;
import onboarding.TaxSystemFragment;
import onboarding.UnknownInnFragment;
import runtime.NullChecks;
import ui.binding2.StateLayoutBinding;
import ui.binding4.SwitchableLayoutBinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.ViewLookup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.teldevex.vtb.R;
import com.teldevex.vtb.common.presentation.customViews.chipGroup.EnumChipGroup;
import com.teldevex.vtb.common.presentation.customViews.chipGroup.yesNo.YesNoChipGroup;

/**
 * Binds the layout inflated from a ViewStub to the owning fragment; {@code type} selects the fragment.
 */
public final class ViewStubInflateBinder implements ViewStub.OnInflateListener {
    /**
     * The fragment that receives the binding. It is declared as Object and cast to the concrete
     * fragment class at the start of the branch that type selects, so a target whose class does
     * not match that branch fails with ClassCastException before any view is looked up.
     */
    public final Object target;
    /**
     * Branch selector fixed at construction. Values 0 to 15 pick the matching case, and any other
     * value, negative or larger, selects the PaymentTextFieldFragment path after the switch. For
     * example, type 13 fills PaymentDateFragment.binding7, while type 16 or -1 both fill
     * PaymentTextFieldFragment.binding10.
     */
    public final int type;

    /**
     * ViewStub calls this after replacing itself with its inflated layout, which arrives here as
     * inflated. On success exactly one binding field on the target is assigned. The field is
     * written only after all checks pass, so a failed lookup or cast leaves whatever value the
     * fragment held before.
     */
    @Override
    public final void onInflate(ViewStub view, View inflated) {
        // Every case ends in return or throw, so no case falls through into the next one, and
        // control reaches the code after the switch only when type matched none of 0 to 15.
        switch (this.type) {
            case 0: {
                // Requisites field layout: the input, the title and the underline are required,
                // checked in that order.
                RequisitesEditFragment2 fragment = (RequisitesEditFragment2) this.target;
                int companion = RequisitesEditFragment2.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // missingId is always set to the ID about to be looked up, so when a lookup
                // returns null the shared throw below reports that exact ID, and later lookups are
                // never tried. Example: if the edit text exists but the title does not, missingId
                // holds requisitesFieldTitle when the nested ifs fall through.
                int missingId = R.id.requisitesFieldTextInputLayout;
                // The found view is cast before the null check. A child that exists but has the
                // wrong widget class therefore throws ClassCastException instead of the
                // missing-view exception, and the same holds for every typed lookup below.
                EditText editText = (EditText) ViewLookup.findChildViewById(inflated, R.id.requisitesFieldTextInputLayout);
                if (editText != null) {
                    missingId = R.id.requisitesFieldTitle;
                    TextView title = (TextView) ViewLookup.findChildViewById(inflated, R.id.requisitesFieldTitle);
                    if (title != null) {
                        missingId = R.id.requisitesFieldUnderline;
                        View underline = ViewLookup.findChildViewById(inflated, R.id.requisitesFieldUnderline);
                        if (underline != null) {
                            // The root is cast to ConstraintLayout only here, after all three
                            // children were found. A root of another class passes the lookups and
                            // then fails with ClassCastException. The result is stored in
                            // binding12.
                            fragment.binding12 = new ConstraintLayoutBinding((ConstraintLayout) inflated, editText, title, underline, 1);
                            return;
                        }
                    }
                }
                // getResourceName returns the full package:type/entry form of the ID, so the
                // message reads like "Missing required view with ID:
                // <package>:id/requisitesFieldTitle". An ID with no resource entry would make this
                // call throw instead.
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Invoice header: five children are required, checked in the order account
                // description, date edit text, date layout, number edit text, number layout.
                InvoiceFragment fragment = (InvoiceFragment) this.target;
                int companion = InvoiceFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.accountDescription;
                TextView accountDescription = (TextView) ViewLookup.findChildViewById(inflated, R.id.accountDescription);
                if (accountDescription != null) {
                    missingId = R.id.dateEditText;
                    TextInputEditText dateEditText = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.dateEditText);
                    if (dateEditText != null) {
                        missingId = R.id.dateTextInputLayout;
                        TextInputLayout dateTextInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.dateTextInputLayout);
                        if (dateTextInputLayout != null) {
                            missingId = R.id.numberEditText;
                            TextInputEditText numberEditText = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.numberEditText);
                            if (numberEditText != null) {
                                missingId = R.id.numberTextInputLayout;
                                TextInputLayout numberTextInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.numberTextInputLayout);
                                if (numberTextInputLayout != null) {
                                    // TaskInfoBinding receives the root followed by the five
                                    // children in lookup order and is stored in binding2. Case 4
                                    // fills the same six slots with a different set of views.
                                    fragment.binding2 = new TaskInfoBinding((ConstraintLayout) inflated, accountDescription, dateEditText, dateTextInputLayout, numberEditText, numberTextInputLayout);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached when any of the five lookups returned null, with missingId naming the
                // first absent one. For example, if only the last view is missing, the message
                // names numberTextInputLayout, because missingId was updated on each earlier
                // success.
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                // Company block: only the company edit text and its text input layout are
                // required.
                CompanyFragment fragment = (CompanyFragment) this.target;
                int companion = CompanyFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.companyEditText;
                TextInputEditText companyEditText = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.companyEditText);
                if (companyEditText != null) {
                    missingId = R.id.companyTextInputLayout;
                    TextInputLayout companyTextInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.companyTextInputLayout);
                    if (companyTextInputLayout != null) {
                        // SwitchableLayoutBinding gets the root, the two children and a trailing
                        // int constant, and the result goes to binding3.
                        fragment.binding3 = new SwitchableLayoutBinding((ConstraintLayout) inflated, companyEditText, companyTextInputLayout, 0);
                        return;
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                // Basis block: the description, the edit text and then the layout are checked in
                // that order.
                BasisFragment fragment = (BasisFragment) this.target;
                int companion = BasisFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.basisDescription;
                TextView basisDescription = (TextView) ViewLookup.findChildViewById(inflated, R.id.basisDescription);
                if (basisDescription != null) {
                    missingId = R.id.basisEditText;
                    TextInputEditText basisEditText = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.basisEditText);
                    if (basisEditText != null) {
                        missingId = R.id.basisTextInputLayout;
                        TextInputLayout basisTextInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.basisTextInputLayout);
                        if (basisTextInputLayout != null) {
                            // The ConstraintLayoutBinding constructor is also used in cases 0, 7
                            // and 12. Each call passes its own trailing constant together with its
                            // own set of views. Here the result goes to binding4.
                            fragment.binding4 = new ConstraintLayoutBinding((ConstraintLayout) inflated, basisDescription, basisEditText, basisTextInputLayout, 2);
                            return;
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                // Onboarding company step: the button is checked first, then the edit text and its
                // layout, then the subtitle.
                CompanyOnboardingFragment fragment = (CompanyOnboardingFragment) this.target;
                int companion = CompanyOnboardingFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.btnRegBusiness;
                MaterialButton btnRegBusiness = (MaterialButton) ViewLookup.findChildViewById(inflated, R.id.btnRegBusiness);
                if (btnRegBusiness != null) {
                    missingId = R.id.onboardingCompanyEditText;
                    TextInputEditText companyEditText = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.onboardingCompanyEditText);
                    if (companyEditText != null) {
                        missingId = R.id.onboardingCompanyTextInputLayout;
                        TextInputLayout companyTextInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.onboardingCompanyTextInputLayout);
                        if (companyTextInputLayout != null) {
                            // The root cast happens partway through, after three lookups have
                            // succeeded. If the root is not a ConstraintLayout, this throws
                            // ClassCastException before the subtitle is looked up.
                            ConstraintLayout root = (ConstraintLayout) inflated;
                            missingId = R.id.step1Subtitle;
                            TextView step1Subtitle = (TextView) ViewLookup.findChildViewById(inflated, R.id.step1Subtitle);
                            if (step1Subtitle != null) {
                                // root appears twice: as the binding root and again in the fifth
                                // slot, which case 1 fills with numberEditText. The result is
                                // stored in the fragment's binding field.
                                fragment.binding = new TaskInfoBinding(root, btnRegBusiness, companyEditText, companyTextInputLayout, root, step1Subtitle);
                                return;
                            }
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                // First company info form: six children are required, including an included layout
                // under the ID companyInfo.
                CompanyInfoFragment fragment = (CompanyInfoFragment) this.target;
                int companion = CompanyInfoFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.activityFieldInputLayout;
                TextInputLayout activityFieldInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.activityFieldInputLayout);
                if (activityFieldInputLayout != null) {
                    missingId = R.id.companyInfo;
                    View companyInfo = ViewLookup.findChildViewById(inflated, R.id.companyInfo);
                    if (companyInfo != null) {
                        // The included companyInfo view gets its own CompanyInfoBinding as soon as
                        // it is found, before the remaining lookups. If a later lookup fails, this
                        // nested binding is thrown away along with the exception.
                        CompanyInfoBinding companyInfoBinding = CompanyInfoBinding.bind(companyInfo);
                        missingId = R.id.etActivityField;
                        TextInputEditText etActivityField = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.etActivityField);
                        if (etActivityField != null) {
                            missingId = R.id.etRegDate;
                            TextInputEditText etRegDate = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.etRegDate);
                            if (etRegDate != null) {
                                // The root is cast after four successful lookups, so a wrong root
                                // class is only detected once the first four children have been
                                // found.
                                ConstraintLayout root = (ConstraintLayout) inflated;
                                missingId = R.id.regDateInputLayout;
                                TextInputLayout regDateInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.regDateInputLayout);
                                if (regDateInputLayout != null) {
                                    missingId = R.id.textView;
                                    TextView textView = (TextView) ViewLookup.findChildViewById(inflated, R.id.textView);
                                    if (textView != null) {
                                        // root is passed as the binding root and again in a
                                        // separate slot between etRegDate and regDateInputLayout.
                                        // The nested CompanyInfoBinding takes the place of the raw
                                        // companyInfo view.
                                        fragment.binding = new StateLayoutBinding(root, activityFieldInputLayout, companyInfoBinding, etActivityField, etRegDate, root, regDateInputLayout, textView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                // Second company info form: the same checks as case 5 plus the KPP and OGRN edit
                // texts and their layouts, ten lookups against case 5's six, in the order shown.
                CompanyInfoFragment2 fragment = (CompanyInfoFragment2) this.target;
                int companion = CompanyInfoFragment2.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.activityFieldInputLayout;
                TextInputLayout activityFieldInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.activityFieldInputLayout);
                if (activityFieldInputLayout != null) {
                    missingId = R.id.companyInfo;
                    View companyInfo = ViewLookup.findChildViewById(inflated, R.id.companyInfo);
                    if (companyInfo != null) {
                        // As in case 5, the nested CompanyInfoBinding is built right after its
                        // view is found and is thrown away if any of the seven later lookups
                        // fails.
                        CompanyInfoBinding companyInfoBinding = CompanyInfoBinding.bind(companyInfo);
                        missingId = R.id.etActivityField;
                        TextInputEditText etActivityField = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.etActivityField);
                        if (etActivityField != null) {
                            missingId = R.id.etKPP;
                            TextInputEditText etKpp = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.etKPP);
                            if (etKpp != null) {
                                missingId = R.id.etOGRN;
                                TextInputEditText etOgrn = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.etOGRN);
                                if (etOgrn != null) {
                                    missingId = R.id.etRegDate;
                                    TextInputEditText etRegDate = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.etRegDate);
                                    if (etRegDate != null) {
                                        missingId = R.id.kppInputLayout;
                                        TextInputLayout kppInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.kppInputLayout);
                                        if (kppInputLayout != null) {
                                            missingId = R.id.ogrnInputLayout;
                                            TextInputLayout ogrnInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.ogrnInputLayout);
                                            if (ogrnInputLayout != null) {
                                                // The root is cast after seven lookups, just before
                                                // regDateInputLayout is looked up.
                                                ConstraintLayout root = (ConstraintLayout) inflated;
                                                missingId = R.id.regDateInputLayout;
                                                TextInputLayout regDateInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.regDateInputLayout);
                                                if (regDateInputLayout != null) {
                                                    missingId = R.id.textView;
                                                    TextView textView = (TextView) ViewLookup.findChildViewById(inflated, R.id.textView);
                                                    if (textView != null) {
                                                        // CompanyFormBinding takes the root, then the
                                                        // children in lookup order, with the nested
                                                        // CompanyInfoBinding in place of the companyInfo
                                                        // view and root repeated between ogrnInputLayout and
                                                        // regDateInputLayout.
                                                        fragment.binding = new CompanyFormBinding(root, activityFieldInputLayout, companyInfoBinding, etActivityField, etKpp, etOgrn, etRegDate, kppInputLayout, ogrnInputLayout, root, regDateInputLayout, textView);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                // UnknownInnFragment's layout reuses the onboarding company IDs from case 4 but
                // requires only the edit text and its layout, not the button or the subtitle.
                UnknownInnFragment fragment = (UnknownInnFragment) this.target;
                int companion = UnknownInnFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.onboardingCompanyEditText;
                TextInputEditText companyEditText = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.onboardingCompanyEditText);
                if (companyEditText != null) {
                    missingId = R.id.onboardingCompanyTextInputLayout;
                    TextInputLayout companyTextInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.onboardingCompanyTextInputLayout);
                    if (companyTextInputLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) inflated;
                        // root fills both the first and the fourth argument, followed by a
                        // trailing constant. The result is stored in the fragment's binding field.
                        fragment.binding = new ConstraintLayoutBinding(root, companyEditText, companyTextInputLayout, root, 3);
                        return;
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 8: {
                // Tax system step: eleven children are required, checked in order: three answer
                // chips, a container, an info text, two chip groups and four tax system chips. The
                // first one absent is the one reported.
                TaxSystemFragment fragment = (TaxSystemFragment) this.target;
                int companion = TaxSystemFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.chipDontKnow;
                Chip chipDontKnow = (Chip) ViewLookup.findChildViewById(inflated, R.id.chipDontKnow);
                if (chipDontKnow != null) {
                    missingId = R.id.chipNo;
                    Chip chipNo = (Chip) ViewLookup.findChildViewById(inflated, R.id.chipNo);
                    if (chipNo != null) {
                        missingId = R.id.chipYes;
                        Chip chipYes = (Chip) ViewLookup.findChildViewById(inflated, R.id.chipYes);
                        if (chipYes != null) {
                            missingId = R.id.more3MonthContainer;
                            LinearLayout more3MonthContainer = (LinearLayout) ViewLookup.findChildViewById(inflated, R.id.more3MonthContainer);
                            if (more3MonthContainer != null) {
                                // The root is cast after the first four lookups succeed, so a
                                // wrong root class is only found if the chips and the container
                                // are all present.
                                ConstraintLayout root = (ConstraintLayout) inflated;
                                missingId = R.id.reportingRestoringInfo;
                                TextView reportingRestoringInfo = (TextView) ViewLookup.findChildViewById(inflated, R.id.reportingRestoringInfo);
                                if (reportingRestoringInfo != null) {
                                    missingId = R.id.restoreReportingChipGroup;
                                    ChipGroup restoreReportingChipGroup = (ChipGroup) ViewLookup.findChildViewById(inflated, R.id.restoreReportingChipGroup);
                                    if (restoreReportingChipGroup != null) {
                                        missingId = R.id.taxSystemChipGroup;
                                        ChipGroup taxSystemChipGroup = (ChipGroup) ViewLookup.findChildViewById(inflated, R.id.taxSystemChipGroup);
                                        if (taxSystemChipGroup != null) {
                                            missingId = R.id.taxSystemChipOsno;
                                            Chip taxSystemChipOsno = (Chip) ViewLookup.findChildViewById(inflated, R.id.taxSystemChipOsno);
                                            if (taxSystemChipOsno != null) {
                                                missingId = R.id.taxSystemChipUnknown;
                                                Chip taxSystemChipUnknown = (Chip) ViewLookup.findChildViewById(inflated, R.id.taxSystemChipUnknown);
                                                if (taxSystemChipUnknown != null) {
                                                    missingId = R.id.taxSystemChipUsn6;
                                                    Chip taxSystemChipUsn6 = (Chip) ViewLookup.findChildViewById(inflated, R.id.taxSystemChipUsn6);
                                                    if (taxSystemChipUsn6 != null) {
                                                        missingId = R.id.taxSystemChipUsn6to15;
                                                        Chip taxSystemChipUsn6to15 = (Chip) ViewLookup.findChildViewById(inflated, R.id.taxSystemChipUsn6to15);
                                                        if (taxSystemChipUsn6to15 != null) {
                                                            // Thirteen arguments: the root, then the eleven
                                                            // children in lookup order, with root repeated right
                                                            // after more3MonthContainer. The result goes to the
                                                            // fragment's binding field.
                                                            fragment.binding = new TaskSalaryBinding(root, chipDontKnow, chipNo, chipYes, more3MonthContainer,
                                                                    root, reportingRestoringInfo, restoreReportingChipGroup, taxSystemChipGroup,
                                                                    taxSystemChipOsno, taxSystemChipUnknown, taxSystemChipUsn6, taxSystemChipUsn6to15);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 9: {
                // Staff step: fourteen children are required. They form agency and currency
                // blocks, each with a chip group, an info button and a title, then a discount text
                // and card, an image, and a staff block with a chip group, edit text, info button,
                // layout and title.
                StaffFragment fragment = (StaffFragment) this.target;
                int companion = StaffFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.agencyAgreementsChipGroup;
                // The three chip groups are cast to YesNoChipGroup, so the layout must declare
                // that custom class for these IDs. A plain ChipGroup there would throw
                // ClassCastException rather than the missing-view exception.
                YesNoChipGroup agencyAgreementsChipGroup = (YesNoChipGroup) ViewLookup.findChildViewById(inflated, R.id.agencyAgreementsChipGroup);
                if (agencyAgreementsChipGroup != null) {
                    missingId = R.id.agencyAgreementsInfoButton;
                    ImageView agencyAgreementsInfoButton = (ImageView) ViewLookup.findChildViewById(inflated, R.id.agencyAgreementsInfoButton);
                    if (agencyAgreementsInfoButton != null) {
                        missingId = R.id.agencyAgreementsTitle;
                        TextView agencyAgreementsTitle = (TextView) ViewLookup.findChildViewById(inflated, R.id.agencyAgreementsTitle);
                        if (agencyAgreementsTitle != null) {
                            missingId = R.id.currencyOperationsChipGroup;
                            YesNoChipGroup currencyOperationsChipGroup = (YesNoChipGroup) ViewLookup.findChildViewById(inflated, R.id.currencyOperationsChipGroup);
                            if (currencyOperationsChipGroup != null) {
                                missingId = R.id.currencyOperationsInfoButton;
                                ImageView currencyOperationsInfoButton = (ImageView) ViewLookup.findChildViewById(inflated, R.id.currencyOperationsInfoButton);
                                if (currencyOperationsInfoButton != null) {
                                    missingId = R.id.currencyOperationsTitle;
                                    TextView currencyOperationsTitle = (TextView) ViewLookup.findChildViewById(inflated, R.id.currencyOperationsTitle);
                                    if (currencyOperationsTitle != null) {
                                        missingId = R.id.discount;
                                        TextView discount = (TextView) ViewLookup.findChildViewById(inflated, R.id.discount);
                                        if (discount != null) {
                                            missingId = R.id.discountOffer;
                                            CardView discountOffer = (CardView) ViewLookup.findChildViewById(inflated, R.id.discountOffer);
                                            if (discountOffer != null) {
                                                missingId = R.id.imageView3;
                                                ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(inflated, R.id.imageView3);
                                                if (imageView3 != null) {
                                                    // The root is cast after nine successful lookups,
                                                    // just before the staff block is checked.
                                                    ConstraintLayout root = (ConstraintLayout) inflated;
                                                    missingId = R.id.staffChipGroup;
                                                    YesNoChipGroup staffChipGroup = (YesNoChipGroup) ViewLookup.findChildViewById(inflated, R.id.staffChipGroup);
                                                    if (staffChipGroup != null) {
                                                        missingId = R.id.staffEditText;
                                                        TextInputEditText staffEditText = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.staffEditText);
                                                        if (staffEditText != null) {
                                                            missingId = R.id.staffInfoButton;
                                                            ImageView staffInfoButton = (ImageView) ViewLookup.findChildViewById(inflated, R.id.staffInfoButton);
                                                            if (staffInfoButton != null) {
                                                                missingId = R.id.staffTextInputLayout;
                                                                TextInputLayout staffTextInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.staffTextInputLayout);
                                                                if (staffTextInputLayout != null) {
                                                                    missingId = R.id.staffTitle;
                                                                    TextView staffTitle = (TextView) ViewLookup.findChildViewById(inflated, R.id.staffTitle);
                                                                    if (staffTitle != null) {
                                                                        // root is passed twice: as the binding root and
                                                                        // again between imageView3 and staffChipGroup. The
                                                                        // result is stored in the fragment's binding field.
                                                                        fragment.binding = new YesNoFormBinding(root, agencyAgreementsChipGroup,
                                                                                agencyAgreementsInfoButton, agencyAgreementsTitle,
                                                                                currencyOperationsChipGroup, currencyOperationsInfoButton,
                                                                                currencyOperationsTitle, discount, discountOffer, imageView3, root,
                                                                                staffChipGroup, staffEditText, staffInfoButton,
                                                                                staffTextInputLayout, staffTitle);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 10: {
                // Description step: the edit text, its layout and then the help text under the
                // onboardingDescriptionHelp ID are required in that order.
                DescriptionFragment fragment = (DescriptionFragment) this.target;
                int companion = DescriptionFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.descriptionEditText;
                TextInputEditText descriptionEditText = (TextInputEditText) ViewLookup.findChildViewById(inflated, R.id.descriptionEditText);
                if (descriptionEditText != null) {
                    missingId = R.id.descriptionTextInputLayout;
                    TextInputLayout descriptionTextInputLayout = (TextInputLayout) ViewLookup.findChildViewById(inflated, R.id.descriptionTextInputLayout);
                    if (descriptionTextInputLayout != null) {
                        missingId = R.id.onboardingDescriptionHelp;
                        TextView descriptionHelp = (TextView) ViewLookup.findChildViewById(inflated, R.id.onboardingDescriptionHelp);
                        if (descriptionHelp != null) {
                            ConstraintLayout root = (ConstraintLayout) inflated;
                            // The PaymentItemBinding constructor is also used in case 11 with a
                            // different trailing constant. Here root is repeated as the fifth
                            // argument, and the result goes to binding.
                            fragment.binding = new PaymentItemBinding(root, descriptionEditText, descriptionTextInputLayout, descriptionHelp, root, 3);
                            return;
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 11: {
                PaymentSelectorFieldFragment fragment = (PaymentSelectorFieldFragment) this.target;
                int companion = PaymentSelectorFieldFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Unlike the other branches, this one casts the root before any lookup, so a root
                // that is not a ConstraintLayout throws ClassCastException even when every child
                // exists.
                ConstraintLayout root = (ConstraintLayout) inflated;
                // The spinner, the title and the underline are required in that order. missingId
                // tracks them the same way as in the cases above.
                int missingId = R.id.paymentFieldSpinner;
                Spinner paymentFieldSpinner = (Spinner) ViewLookup.findChildViewById(inflated, R.id.paymentFieldSpinner);
                if (paymentFieldSpinner != null) {
                    missingId = R.id.paymentFieldTitle;
                    TextView paymentFieldTitle = (TextView) ViewLookup.findChildViewById(inflated, R.id.paymentFieldTitle);
                    if (paymentFieldTitle != null) {
                        missingId = R.id.paymentFieldUnderline;
                        View paymentFieldUnderline = ViewLookup.findChildViewById(inflated, R.id.paymentFieldUnderline);
                        if (paymentFieldUnderline != null) {
                            // root fills the first two slots, before the spinner, title and
                            // underline. The result goes to binding5.
                            fragment.binding5 = new PaymentItemBinding(root, root, paymentFieldSpinner, paymentFieldTitle, paymentFieldUnderline, 4);
                            return;
                        }
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 12: {
                // Chip field: only the EnumChipGroup and the title are required. The first
                // lookup's cast also requires that custom chip group class under enumChipView.
                PaymentChipFieldFragment fragment = (PaymentChipFieldFragment) this.target;
                int companion = PaymentChipFieldFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                int missingId = R.id.enumChipView;
                EnumChipGroup enumChipView = (EnumChipGroup) ViewLookup.findChildViewById(inflated, R.id.enumChipView);
                if (enumChipView != null) {
                    // The root is cast after the chip group is found but before the title lookup.
                    ConstraintLayout root = (ConstraintLayout) inflated;
                    missingId = R.id.paymentFieldTitle;
                    TextView paymentFieldTitle = (TextView) ViewLookup.findChildViewById(inflated, R.id.paymentFieldTitle);
                    if (paymentFieldTitle != null) {
                        // root is passed again in the third slot, between the chip group and the
                        // title. The result is stored in binding6.
                        fragment.binding6 = new ConstraintLayoutBinding(root, enumChipView, root, paymentFieldTitle, 4);
                        return;
                    }
                }
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 13: {
                PaymentDateFragment fragment = (PaymentDateFragment) this.target;
                int companion = PaymentDateFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Binding is handed entirely to SpinnerBinding.bind on the whole root. This branch
                // checks no IDs itself, so handling of missing views is whatever bind does.
                fragment.binding7 = SpinnerBinding.bind(inflated);
                return;
            }
            case 14: {
                PaymentBasisDateFragment fragment = (PaymentBasisDateFragment) this.target;
                int companion = PaymentBasisDateFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // Same handoff as case 13, but for PaymentBasisDateFragment and into binding8, so
                // both date fragments end up with the SpinnerBinding type.
                fragment.binding8 = SpinnerBinding.bind(inflated);
                return;
            }
            case 15: {
                PaymentSelectFieldStubFragment fragment = (PaymentSelectFieldStubFragment) this.target;
                int companion = PaymentSelectFieldStubFragment.Companion;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                // PaymentItemBinding.bindPayment builds the binding from the root, the same helper
                // the path after the switch uses. The result is stored in binding9.
                fragment.binding9 = PaymentItemBinding.bindPayment(inflated);
                return;
            }
        }
        // Reached for every type outside 0 to 15, because all cases above return or throw. The
        // target must then be a PaymentTextFieldFragment, or this cast throws ClassCastException.
        PaymentTextFieldFragment fragment = (PaymentTextFieldFragment) this.target;
        int companion = PaymentTextFieldFragment.Companion;
        NullChecks.checkNotNullParameter(fragment, "this$0");
        // Stores into binding10 through the same bindPayment helper as case 15, so the two
        // fragments receive the same binding class in different fields.
        fragment.binding10 = PaymentItemBinding.bindPayment(inflated);
    }

    /**
     * Pairs a fragment with its branch number. The pairing is only checked implicitly, by the cast
     * in onInflate when the stub inflates.
     */
    public ViewStubInflateBinder(BaseKoinFragment baseKoinFragment, int type) {
        this.type = type;
        this.target = baseKoinFragment;
    }
}
