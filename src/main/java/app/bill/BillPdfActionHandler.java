/*
 * Handles values from the bill PDF screen for BillPdfFragment, with caseIndex choosing what accept
 * does: it toggles the share button and loader, shows the survey sheet or the deletion dialog,
 * draws the PDF's first page, opens a share chooser or navigates on. apply turns a file path into
 * a content Uri, and case 8 sends such a Uri out through the fragment's shareLauncher. a ignores
 * what it receives and only asks the view model whether to show the feedback dialog.
 */
package app.bill;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.BaseKoinFragment;
import app.ui.callbacks.DialogUtils;

import com.teldevex.vtb.common.presentation.customViews.LoaderView;

import feedback.ui.SurveyProposalSheet;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import on.j_2;

import xn.h_2;

public final class BillPdfActionHandler implements um.d, androidx.activity.result.b_2, um.b_2 {
    /**
     * Fixed per instance; indices 5 and 7 have no branch, so they and any other unlisted value
     * reach the navigation default.
     */
    public final int caseIndex;
    public final BillPdfFragment fragment;

    public BillPdfActionHandler(BillPdfFragment billPdfFragment, int i) {
        this.caseIndex = i;
        this.fragment = billPdfFragment;
    }

    @Override
    public void a(Object obj) {
        BillPdfFragment billPdfFragment = this.fragment;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        BillPdfFragment.Companion companion = BillPdfFragment.Companion;
        h_2.f(billPdfFragment, "this$0");
        // The received result is never read, so every result leads to the same feedback check.
        billPdfFragment.getPdfViewModel().showFeedbackDialogIfNeed();
    }

    @Override
    public void accept(Object obj) throws IOException {
        int i = this.caseIndex;
        switch (i) {
            case 0: {
                BillPdfFragment billPdfFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                BillPdfFragment.Companion companion = BillPdfFragment.Companion;
                h_2.f(billPdfFragment, "this$0");
                View view = billPdfFragment.getBinding().billPdfShareButton;
                h_2.e(view, "binding.billPdfShareButton");
                // Visibility 0 (VISIBLE) only while the value is false and 8 (GONE) while it is
                // true, the reverse of the loader in case 3.
                view.setVisibility(!bool.booleanValue() ? 0 : 8);
                return;
            }
            case 1: {
                BillPdfFragment billPdfFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                BillPdfFragment.Companion companion = BillPdfFragment.Companion;
                h_2.f(billPdfFragment, "this$0");
                h_2.e(bool, "it");
                if (bool.booleanValue()) {
                    Objects.requireNonNull(SurveyProposalSheet.Companion);
                    SurveyProposalSheet surveyProposalSheet = new SurveyProposalSheet();
                    FragmentManager childFragmentManager = billPdfFragment.getChildFragmentManager();
                    h_2.e(childFragmentManager, "childFragmentManager");
                    DialogUtils.showDialog(billPdfFragment, surveyProposalSheet, childFragmentManager);
                    // Once the sheet is shown, false is pushed back into feedbackDialogState; a
                    // false value reaching this case does nothing.
                    billPdfFragment.getPdfViewModel().getFeedbackDialogState().onNext(Boolean.FALSE);
                    return;
                }
                return;
            }
            case 2: {
                BillPdfFragment billPdfFragment = this.fragment;
                j_2 unit = (j_2) obj;
                BillPdfFragment.Companion companion = BillPdfFragment.Companion;
                h_2.f(billPdfFragment, "this$0");
                billPdfFragment.getPdfViewModel().sharePdf();
                return;
            }
            case 3: {
                BillPdfFragment billPdfFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                BillPdfFragment.Companion companion = BillPdfFragment.Companion;
                h_2.f(billPdfFragment, "this$0");
                LoaderView loaderView = billPdfFragment.getBinding().billPdfLoader;
                h_2.e(loaderView, "binding.billPdfLoader");
                h_2.e(bool, "it");
                loaderView.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
            case 4: {
                Fragment fragment = this.fragment;
                j_2 unit = (j_2) obj;
                BillPdfFragment.Companion companion = BillPdfFragment.Companion;
                h_2.f(fragment, "this$0");
                BillDeletionDialogFragment billDeletionDialogFragment = new BillDeletionDialogFragment();
                // Shown through the parent fragment manager, unlike the survey sheet in case 1,
                // which uses the child manager.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                h_2.e(parentFragmentManager, "parentFragmentManager");
                DialogUtils.showDialog(fragment, billDeletionDialogFragment, parentFragmentManager);
                return;
            }
            case 6: {
                BillPdfFragment billPdfFragment = this.fragment;
                String str = (String) obj;
                BillPdfFragment.Companion companion = BillPdfFragment.Companion;
                h_2.f(billPdfFragment, "this$0");
                h_2.e(str, "it");
                File file = new File(str);
                // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY; a missing file or an
                // unreadable PDF makes open or the PdfRenderer constructor throw IOException,
                // which accept passes on to its caller.
                ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
                PdfRenderer pdfRenderer = new PdfRenderer(open);
                // Only page 0 is drawn, so a bill with several pages shows just its first one.
                PdfRenderer.Page openPage = pdfRenderer.openPage(0);
                h_2.e(openPage, "renderer.openPage(0)");
                // The bitmap keeps the page's aspect ratio at the image view's width. For example,
                // a 600x800 page shown in a 300 px wide view gives a 300x400 bitmap. A view that
                // has not been laid out yet has width 0, and the screen's width is taken instead.
                float height = ((float) openPage.getHeight()) / ((float) openPage.getWidth());
                int width = billPdfFragment.getBinding().billPdfImage.getWidth();
                if (width == 0) width = billPdfFragment.getResources().getDisplayMetrics().widthPixels;
                Bitmap createBitmap = Bitmap.createBitmap(width, (int) (width * height), Bitmap.Config.ARGB_8888);
                // Render mode 1 is RENDER_MODE_FOR_DISPLAY; with a null clip and a null transform
                // the page is scaled to fill the whole bitmap.
                openPage.render(createBitmap, null, null, 1);
                billPdfFragment.getBinding().billPdfImage.setImageBitmap(createBitmap);
                // The page is closed before the renderer, because PdfRenderer allows one open page
                // at a time and needs it closed first.
                openPage.close();
                pdfRenderer.close();
                return;
            }
            case 8: {
                BillPdfFragment billPdfFragment = this.fragment;
                Uri uri = (Uri) obj;
                BillPdfFragment.Companion companion = BillPdfFragment.Companion;
                h_2.f(billPdfFragment, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the app picked in the
                // chooser read the content Uri that apply built.
                intent.addFlags(1);
                billPdfFragment.shareLauncher.a(Intent.createChooser(intent, "Отправить счет через:"), null);
                return;
            }
            default: {
                BaseKoinFragment baseFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                BillPdfFragment.Companion companion = BillPdfFragment.Companion;
                h_2.f(baseFragment, "this$0");
                // The Boolean is ignored; any value makes the router go to the view model's target
                // screen.
                baseFragment.getRouter().d(baseFragment.getViewModel().getScreens().getTargetScreen());
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        String str = (String) obj2;
        BillPdfFragment.Companion companion = BillPdfFragment.Companion;
        h_2.f(fragment, "this$0");
        // The first argument is checked but never used, so the Uri depends on the path alone.
        h_2.f(bool, "<anonymous parameter 0>");
        h_2.f(str, "path");
        Context requireContext = fragment.requireContext();
        h_2.e(requireContext, "requireContext()");
        File file = new File(str);
        // The authority is the package name plus ".provider", so a package app.pkg gives
        // app.pkg.provider; FileProvider throws IllegalArgumentException when no provider with
        // that authority is set up or the file lies outside its configured paths.
        Uri uri = FileProvider.getUriForFile(requireContext, requireContext.getPackageName() + ".provider", file);
        h_2.c(uri);
        return uri;
    }
}
