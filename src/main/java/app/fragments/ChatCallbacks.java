/*
 * Holds thirty shared instances, numbered 0 to 29, that are handed to RxJava, Markwon and the
 * navigation mapper as callbacks. accept, test, apply and run forward straight to a static method
 * of a chat or library class, resolve to the markdown processor, and map builds the
 * update-required screen. The class keeps no state beyond its number, so one instance can be
 * reused across any number of subscriptions. A caller must invoke the method that has a case for
 * the instance's number; numbers without one fall to that method's default branch.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.FragmentFactory;

import ui.update.RequireUpdateFragment;
import im.threads.business.core.ThreadsLibBase;
import im.threads.business.markdown.MarkwonMarkdownProcessor;
import im.threads.business.media.FileDescriptionMediaPlayer;
import im.threads.business.models.ChatItem;
import im.threads.business.models.Hidable;
import im.threads.business.utils.messenger.MessengerImpl;
import im.threads.ui.activities.GalleryActivity;
import im.threads.ui.activities.ImagesActivity;
import im.threads.ui.controllers.ChatController;

import app.navigation.Mapper;

import io.noties.markwon.LinkResolver;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class supplies many callback kinds; the id chosen at construction decides the body of
 * accept, apply and run, while test, resolve and map ignore it.
 */
public final class ChatCallbacks implements Mapper, Consumer, LinkResolver, Action, Predicate, Function {
    // selects which callback body accept, apply and run execute
    public final int id;

    /**
     * Any int is accepted with no range check. A number outside the listed cases takes the default
     * branch in accept, apply and run.
     */
    public ChatCallbacks(int i) {
        this.id = i;
    }

    /**
     * Receives the error from an Rx error callback. Every branch casts it to Throwable, so any
     * other type fails with ClassCastException before a handler runs. A number with no case, such
     * as 3, reaches ChatController.O.
     */
    @Override
    public void accept(Object obj) {
        switch (id) {
            case 1:
                // Cases 1 and 2 send the error to two different methods on the threads library
                // companion, and 4, 6, 7 and 8 to the media player, gallery and images classes.
                ThreadsLibBase.Companion.b((Throwable) obj);
                return;
            case 2:
                ThreadsLibBase.Companion.a((Throwable) obj);
                return;
            case 4:
                FileDescriptionMediaPlayer.d((Throwable) obj);
                return;
            case 6:
                GalleryActivity.p((Throwable) obj);
                return;
            case 7:
                GalleryActivity.j((Throwable) obj);
                return;
            case 8:
                ImagesActivity.k((Throwable) obj);
                return;
            case 9:
                // Each of cases 9 to 27 has its own ChatController method, except 12, 15, 17, 20,
                // 21 and 22, which fall to the default here.
                ChatController.d0((Throwable) obj);
                return;
            case 10:
                ChatController.f((Throwable) obj);
                return;
            case 11:
                ChatController.v0((Throwable) obj);
                return;
            case 13:
                ChatController.P((Throwable) obj);
                return;
            case 14:
                ChatController.k0((Throwable) obj);
                return;
            case 16:
                ChatController.s((Throwable) obj);
                return;
            case 18:
                ChatController.X((Throwable) obj);
                return;
            case 19:
                ChatController.g0((Throwable) obj);
                return;
            case 23:
                ChatController.o((Throwable) obj);
                return;
            case 24:
                ChatController.q((Throwable) obj);
                return;
            case 25:
                ChatController.Q((Throwable) obj);
                return;
            case 26:
                ChatController.b0((Throwable) obj);
                return;
            case 27:
                ChatController.N((Throwable) obj);
                return;
            default:
                ChatController.O((Throwable) obj);
                return;
        }
    }

    /**
     * Markwon calls this for a link. The view and link text are passed on unchanged, and nothing
     * is returned to the caller.
     */
    @Override
    public void resolve(View view, String str) {
        MarkwonMarkdownProcessor.a(view, str);
    }

    /**
     * Works as an Rx filter. The item must be a ChatItem or the cast throws, and the result comes
     * straight from ChatController.a.
     */
    @Override
    public boolean test(Object obj) {
        return ChatController.a((ChatItem) obj);
    }

    /**
     * The expected input depends on the number: 21 needs a ChatItem, 22 a Hidable, and every other
     * number a List. A mismatched input throws ClassCastException at the cast.
     */
    @Override
    public Object apply(Object obj) {
        switch (id) {
            case 21:
                return ChatController.k((ChatItem) obj);
            case 22:
                return ChatController.t0((Hidable) obj);
            default:
                return ChatController.a0((List) obj);
        }
    }

    /**
     * Takes no input. Number 5 calls MessengerImpl.e, 12 and 15 call their own ChatController
     * methods, and every other number runs ChatController.I.
     */
    @Override
    public void run() {
        switch (id) {
            case 5:
                MessengerImpl.e();
                return;
            case 12:
                ChatController.o0();
                return;
            case 15:
                ChatController.T();
                return;
            default:
                ChatController.I();
                return;
        }
    }

    /**
     * Builds the update-required screen with no arguments set. A null or non-FragmentFactory
     * argument throws, at the check or at the cast.
     */
    @Override
    public Object map(Object it) {
        Intrinsics.checkNotNullParameter((FragmentFactory) it, "it");
        Objects.requireNonNull(RequireUpdateFragment.Companion);
        return new RequireUpdateFragment();
    }

    /**
     * Built once when the class loads. Each number must match the case labels above; renumbering
     * one side alone changes which handler an instance runs.
     */
    public static final ChatCallbacks chatScreenFactory = new ChatCallbacks(0);
    public static final ChatCallbacks threadsErrorLog = new ChatCallbacks(1);
    public static final ChatCallbacks threadsErrorReport = new ChatCallbacks(2);
    public static final ChatCallbacks defaultErrorHandler = new ChatCallbacks(3);
    public static final ChatCallbacks mediaPlayerErrorHandler = new ChatCallbacks(4);
    public static final ChatCallbacks messengerConnect = new ChatCallbacks(5);
    public static final ChatCallbacks galleryErrorHandler = new ChatCallbacks(6);
    public static final ChatCallbacks anotherGalleryErrorHandler = new ChatCallbacks(7);
    public static final ChatCallbacks imagesErrorHandler = new ChatCallbacks(8);
    public static final ChatCallbacks chatErrorDismiss = new ChatCallbacks(9);
    public static final ChatCallbacks chatErrorHandler10 = new ChatCallbacks(10);
    public static final ChatCallbacks chatErrorHandler11 = new ChatCallbacks(11);
    public static final ChatCallbacks chatAction12 = new ChatCallbacks(12);
    public static final ChatCallbacks chatErrorHandler13 = new ChatCallbacks(13);
    public static final ChatCallbacks chatErrorHandler14 = new ChatCallbacks(14);
    public static final ChatCallbacks chatAction15 = new ChatCallbacks(15);
    public static final ChatCallbacks chatErrorHandler16 = new ChatCallbacks(16);
    public static final ChatCallbacks chatCallback17 = new ChatCallbacks(17);
    public static final ChatCallbacks chatErrorHandler18 = new ChatCallbacks(18);
    public static final ChatCallbacks chatErrorHandler19 = new ChatCallbacks(19);
    public static final ChatCallbacks chatCallback20 = new ChatCallbacks(20);
    public static final ChatCallbacks chatItemMapper = new ChatCallbacks(21);
    public static final ChatCallbacks hidableMapper = new ChatCallbacks(22);
    public static final ChatCallbacks chatErrorHandler23 = new ChatCallbacks(23);
    public static final ChatCallbacks chatErrorHandler24 = new ChatCallbacks(24);
    public static final ChatCallbacks chatErrorHandler25 = new ChatCallbacks(25);
    public static final ChatCallbacks chatErrorHandler26 = new ChatCallbacks(26);
    public static final ChatCallbacks chatErrorHandler27 = new ChatCallbacks(27);
    public static final ChatCallbacks chatCallback28 = new ChatCallbacks(28);
    public static final ChatCallbacks chatCallback29 = new ChatCallbacks(29);
}
