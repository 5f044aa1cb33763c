/*
 * Inflates the premium screen layout without attaching it, checks that every view the screen
 * depends on is present, and wraps the result in a FragmentPremiumBinding. The static inflate
 * method does the work. It passes ids to com.bumptech.glide.d_2.y together with either the
 * inflated root or the weeklyPremiumScreenTrial view, casts each result to its widget class and
 * tests it for null, nesting one if per view. Only when every test passes does it build a
 * CrossViewsHolder from a subset of those views, confirm one more root-level view and call the
 * constructor. A failed test leaves its id in a shared local, and control falls out of the nesting
 * to one of two throws that turn that id into a resource name. The binding keeps three references
 * and returns the root through getRoot.
 */
package premium;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

/**
 * Holds the three references that inflate produces, so a fragment can reach the root, the
 * adLoading container and the CrossViewsHolder without repeating the checks. Every field is final,
 * so an instance never changes after construction.
 */
public final class FragmentPremiumBinding implements ViewBinding {
    /**
     * Root of the inflated fragment_premium layout. getRoot returns this same instance, so
     * whatever attaches the binding's view to a parent attaches this object.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Root-level container obtained for R.id.adLoading. When inflate builds the binding, this
     * reference is non-null and has already been cast to ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout adLoading;
    /**
     * Wrapper built from views under the weeklyPremiumScreenTrial subtree. inflate creates it only
     * after every required view in that subtree has passed its null check.
     */
    public final CrossViewsHolder weeklyPremiumScreenTrial;

    /**
     * Assigns the references as given and checks none of them, so the null checks live only in
     * inflate. A caller who uses this public constructor directly must supply non-null views
     * itself, or getRoot and the fields may hand out null.
     */
    public FragmentPremiumBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout adLoading, CrossViewsHolder weeklyPremiumScreenTrial) {
        this.rootView = rootView;
        this.adLoading=adLoading;
        this.weeklyPremiumScreenTrial = weeklyPremiumScreenTrial;
    }

    /**
     * Fulfils the ViewBinding contract by returning the stored root rather than any child, so
     * callers receive the whole inflated hierarchy.
     */
    @Override
    public final android.view.View getRoot() {
        return rootView;
    }

    /**
     * Inflates, checks each required view in a fixed order, then builds the holder and the
     * binding. It either returns a complete binding or throws, and it never returns null. The
     * first failing check decides the exception message, and views later in the order are not
     * examined once one is missing.
     */
    public static FragmentPremiumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // Passing false for attachToRoot makes inflate return the layout's own top view instead of
        // the parent and leaves attaching to the caller. The parent only supplies layout
        // parameters, and LayoutInflater accepts a null parent.
        android.view.View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        // Shared record of the id being checked. Each step overwrites it before its call, so when
        // a check fails this variable still holds the failing id, and both throw sites turn it
        // into a name. Java's definite-assignment rule is met because every path to a throw
        // assigns it first.
        int id;
        // Label for the block that root-level failures leave. A null adLoading or
        // weeklyPremiumScreenTrial falls out of the block naturally, and the weeklyPremiumTrial
        // case jumps out with break. All three reach the same throw after the block.
        missingId:
        {
            id = R.id.adLoading;
            // The cast runs before the null test. A view of the wrong class under this id raises
            // ClassCastException rather than the missing-view message, while a null result casts
            // without error and is caught on the next check.
            androidx.constraintlayout.widget.ConstraintLayout adLoading = (androidx.constraintlayout.widget.ConstraintLayout) com.bumptech.glide.d_2.y(id, root);
            // A null here skips every nested block, so no subtree view is examined. Control lands
            // after the labelled block with id still equal to R.id.adLoading.
            if (adLoading != null) {
                id = R.id.weeklyPremiumScreenTrial;
                // Kept as a plain View because it has two roles. Later calls pass it as the second
                // argument in place of root, and it is cast to FrameLayout only after the deeper
                // checks up to loadingImg have passed.
                android.view.View weeklyPremiumScreenTrial = com.bumptech.glide.d_2.y(id, root);
                // A null here also exits straight to the root-level throw, with id equal to
                // R.id.weeklyPremiumScreenTrial, because the subtree throw sits inside this if and
                // is skipped.
                if (weeklyPremiumScreenTrial != null) {
                    // From here on every call passes weeklyPremiumScreenTrial instead of root. Any
                    // failure is reported by the throw at the end of this if block, not by the one
                    // after the labelled block. Example: if R.id.RL_table yields null, id keeps
                    // that value and the message names RL_table.
                    id = R.id.RL_table;
                    android.widget.RelativeLayout RLTable = (android.widget.RelativeLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                    if (RLTable != null) {
                        id = R.id.Rl_upattributes;
                        // Every step follows the same pattern: set id, obtain and cast, test for
                        // null. If this result is null, id stays R.id.Rl_upattributes, none of the
                        // deeper blocks run, and the reported name is that id.
                        android.widget.LinearLayout RlUpattributes = (android.widget.LinearLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                        if (RlUpattributes != null) {
                            id = R.id.basic;
                            // Nesting depth equals a view's position in the order. Adding a
                            // required view means adding one more if level and its matching
                            // closing brace before the holder is built, or the holder code ends up
                            // outside some checks.
                            androidx.appcompat.widget.AppCompatTextView basic = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                            if (basic != null) {
                                id = R.id.btnSub;
                                // btnSub is later passed as the second CrossViewsHolder argument.
                                // Java binds arguments by position, so reordering that call
                                // changes which view each parameter receives even though the
                                // checks here stay the same.
                                androidx.cardview.widget.CardView btnSub = (androidx.cardview.widget.CardView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                if (btnSub != null) {
                                    id = R.id.content;
                                    // content becomes the third CrossViewsHolder argument. Views
                                    // in this chain that are never passed there must still be
                                    // present, because a null anywhere aborts the whole build.
                                    android.widget.RelativeLayout content = (android.widget.RelativeLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                    if (content != null) {
                                        id = R.id.crossBtn;
                                        // crossBtn and crossTwo, which is checked next, become the
                                        // fourth and fifth holder arguments. Both are cast to
                                        // AppCompatImageView, so the layout must declare that
                                        // class or a subclass under each id.
                                        androidx.appcompat.widget.AppCompatImageView crossBtn = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                        if (crossBtn != null) {
                                            id = R.id.crossTwo;
                                            androidx.appcompat.widget.AppCompatImageView crossTwo = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                            if (crossTwo != null) {
                                                id = R.id.icTickTop;
                                                androidx.appcompat.widget.AppCompatImageView icTickTop = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                if (icTickTop != null) {
                                                    id = R.id.imgMedia;
                                                    // The checks short-circuit. With imgMedia missing,
                                                    // the calls for imgMsg and every later id never run,
                                                    // so only the first missing view is reported even if
                                                    // several are absent.
                                                    androidx.appcompat.widget.AppCompatImageView imgMedia = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                    if (imgMedia != null) {
                                                        id = R.id.imgMsg;
                                                        androidx.appcompat.widget.AppCompatImageView imgMsg = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                        if (imgMsg != null) {
                                                            id = R.id.imgRemove;
                                                            androidx.appcompat.widget.AppCompatImageView imgRemove = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                            if (imgRemove != null) {
                                                                id = R.id.imgUnlimited;
                                                                androidx.appcompat.widget.AppCompatImageView imgUnlimited = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                if (imgUnlimited != null) {
                                                                    id = R.id.imgVIP;
                                                                    androidx.appcompat.widget.AppCompatImageView imgVIP = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                    if (imgVIP != null) {
                                                                        id = R.id.layoutAdLoading;
                                                                        // Layouts and leaf views are checked the same way,
                                                                        // and only the cast type differs, RelativeLayout
                                                                        // here. A layout change that swaps a container class
                                                                        // must be mirrored in its cast.
                                                                        android.widget.RelativeLayout layoutAdLoading = (android.widget.RelativeLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                        if (layoutAdLoading != null) {
                                                                            id = R.id.layoutBottom;
                                                                            android.widget.LinearLayout layoutBottom = (android.widget.LinearLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                            if (layoutBottom != null) {
                                                                                id = R.id.layoutUnlimited;
                                                                                android.widget.LinearLayout layoutUnlimited = (android.widget.LinearLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                if (layoutUnlimited != null) {
                                                                                    id = R.id.llWeekly;
                                                                                    android.widget.LinearLayout llWeekly = (android.widget.LinearLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                    if (llWeekly != null) {
                                                                                        id = R.id.loadingImg;
                                                                                        // loadingImg is the last check before the subtree
                                                                                        // itself is cast. That cast is placed inside this
                                                                                        // block, so it runs only once all eighteen checks
                                                                                        // from RL_table through loadingImg have succeeded.
                                                                                        androidx.appcompat.widget.AppCompatImageView loadingImg = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                        if (loadingImg != null) {
                                                                                            // Casting the subtree view needs no call and does
                                                                                            // not touch id. If the included layout's top view is
                                                                                            // not a FrameLayout, this throws ClassCastException
                                                                                            // rather than the missing-view exception. The result
                                                                                            // fills the first and sixth holder arguments.
                                                                                            android.widget.FrameLayout weeklyRootFrame = (android.widget.FrameLayout) weeklyPremiumScreenTrial;
                                                                                            id = R.id.mediaTickBasic;
                                                                                            // Checks resume after the cast. A null from here on
                                                                                            // is still reported through the subtree's Resources,
                                                                                            // because these ifs stay nested inside the same
                                                                                            // weeklyPremiumScreenTrial block.
                                                                                            androidx.appcompat.widget.AppCompatImageView mediaTickBasic = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                            if (mediaTickBasic != null) {
                                                                                                id = R.id.mediaTickPrem;
                                                                                                androidx.appcompat.widget.AppCompatImageView mediaTickPrem = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                if (mediaTickPrem != null) {
                                                                                                    // msgTickBasic and msgTickPrem, like the other Basic
                                                                                                    // and Prem pairs, are separate requirements. Each id
                                                                                                    // needs its own view, and one cannot stand in for
                                                                                                    // the other.
                                                                                                    id = R.id.msgTickBasic;
                                                                                                    androidx.appcompat.widget.AppCompatImageView msgTickBasic = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                    if (msgTickBasic != null) {
                                                                                                        id = R.id.msgTickPrem;
                                                                                                        androidx.appcompat.widget.AppCompatImageView msgTickPrem = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                        if (msgTickPrem != null) {
                                                                                                            id = R.id.premium;
                                                                                                            androidx.appcompat.widget.AppCompatTextView premium = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                            if (premium != null) {
                                                                                                                id = R.id.privacyLink;
                                                                                                                // The cast is to AppCompatTextView, which extends
                                                                                                                // TextView. A plain TextView declared under this id
                                                                                                                // in the layout would fail the cast with
                                                                                                                // ClassCastException.
                                                                                                                androidx.appcompat.widget.AppCompatTextView privacyLink = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                if (privacyLink != null) {
                                                                                                                    id = R.id.removeTickBasic;
                                                                                                                    androidx.appcompat.widget.AppCompatImageView removeTickBasic = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                    if (removeTickBasic != null) {
                                                                                                                        id = R.id.removeTickPrem;
                                                                                                                        androidx.appcompat.widget.AppCompatImageView removeTickPrem = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                        if (removeTickPrem != null) {
                                                                                                                            id = R.id.rlData;
                                                                                                                            android.widget.LinearLayout rlData = (android.widget.LinearLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                            if (rlData != null) {
                                                                                                                                id = R.id.shine;
                                                                                                                                // shine, like the subtree itself, is kept as a plain
                                                                                                                                // View with no cast, so any View subclass passes the
                                                                                                                                // check. It becomes the seventh holder argument.
                                                                                                                                android.view.View shine = com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                if (shine != null) {
                                                                                                                                    id = R.id.tableattributes;
                                                                                                                                    android.widget.RelativeLayout tableattributes = (android.widget.RelativeLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                    if (tableattributes != null) {
                                                                                                                                        id = R.id.toolBar;
                                                                                                                                        android.widget.RelativeLayout toolBar = (android.widget.RelativeLayout) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                        if (toolBar != null) {
                                                                                                                                            id = R.id.txtMedia;
                                                                                                                                            androidx.appcompat.widget.AppCompatTextView txtMedia = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                            if (txtMedia != null) {
                                                                                                                                                id = R.id.txtMsg;
                                                                                                                                                androidx.appcompat.widget.AppCompatTextView txtMsg = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                if (txtMsg != null) {
                                                                                                                                                    id = R.id.txtOffer;
                                                                                                                                                    // txtOffer is the ninth and last holder argument,
                                                                                                                                                    // and txtWeekly, checked later, is the eighth. The
                                                                                                                                                    // check order does not have to match the argument
                                                                                                                                                    // order, because construction waits until every
                                                                                                                                                    // check has passed.
                                                                                                                                                    androidx.appcompat.widget.AppCompatTextView txtOffer = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                    if (txtOffer != null) {
                                                                                                                                                        id = R.id.txtRemove;
                                                                                                                                                        androidx.appcompat.widget.AppCompatTextView txtRemove = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                        if (txtRemove != null) {
                                                                                                                                                            id = R.id.txtStart;
                                                                                                                                                            androidx.appcompat.widget.AppCompatTextView txtStart = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                            if (txtStart != null) {
                                                                                                                                                                id = R.id.txtStartLikePro;
                                                                                                                                                                androidx.appcompat.widget.AppCompatTextView txtStartLikePro = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                if (txtStartLikePro != null) {
                                                                                                                                                                    id = R.id.txtUnlimited;
                                                                                                                                                                    androidx.appcompat.widget.AppCompatTextView txtUnlimited = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                    if (txtUnlimited != null) {
                                                                                                                                                                        id = R.id.txtVIP;
                                                                                                                                                                        androidx.appcompat.widget.AppCompatTextView txtVIP = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                        if (txtVIP != null) {
                                                                                                                                                                            id = R.id.txtWeekly;
                                                                                                                                                                            androidx.appcompat.widget.AppCompatTextView txtWeekly = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                            if (txtWeekly != null) {
                                                                                                                                                                                id = R.id.unLockAll;
                                                                                                                                                                                androidx.appcompat.widget.AppCompatTextView unLockAll = (androidx.appcompat.widget.AppCompatTextView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                                if (unLockAll != null) {
                                                                                                                                                                                    id = R.id.unlimitedDash;
                                                                                                                                                                                    androidx.appcompat.widget.AppCompatImageView unlimitedDash = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                                    if (unlimitedDash != null) {
                                                                                                                                                                                        id = R.id.unlimitedTick;
                                                                                                                                                                                        androidx.appcompat.widget.AppCompatImageView unlimitedTick = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                                        if (unlimitedTick != null) {
                                                                                                                                                                                            id = R.id.vipTickBasic;
                                                                                                                                                                                            androidx.appcompat.widget.AppCompatImageView vipTickBasic = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                                            if (vipTickBasic != null) {
                                                                                                                                                                                                id = R.id.vipTickPrem;
                                                                                                                                                                                                // vipTickPrem is the deepest check. Reaching the
                                                                                                                                                                                                // block below means the two root-level views and all
                                                                                                                                                                                                // forty-four subtree views were present, and every
                                                                                                                                                                                                // cast along the way succeeded.
                                                                                                                                                                                                androidx.appcompat.widget.AppCompatImageView vipTickPrem = (androidx.appcompat.widget.AppCompatImageView) com.bumptech.glide.d_2.y(id, weeklyPremiumScreenTrial);
                                                                                                                                                                                                if (vipTickPrem != null) {
                                                                                                                                                                                                    // Built only after all of the subtree checks above
                                                                                                                                                                                                    // have passed. It receives just nine of the
                                                                                                                                                                                                    // looked-up views, and weeklyRootFrame fills two of
                                                                                                                                                                                                    // its parameters.
                                                                                                                                                                                                    CrossViewsHolder weeklyBinding = new CrossViewsHolder(
                                                                                                                                                                                                            weeklyRootFrame,
                                                                                                                                                                                                            btnSub,
                                                                                                                                                                                                            content,
                                                                                                                                                                                                            crossBtn,
                                                                                                                                                                                                            crossTwo,
                                                                                                                                                                                                            weeklyRootFrame,
                                                                                                                                                                                                            shine,
                                                                                                                                                                                                            txtWeekly,
                                                                                                                                                                                                            txtOffer

                                                                                                                                                                                                    );
                                                                                                                                                                                                    // This root-level check runs only after the holder
                                                                                                                                                                                                    // is built. It passes root, not the subtree, and
                                                                                                                                                                                                    // uses R.id.weeklyPremiumTrial directly without
                                                                                                                                                                                                    // assigning id. So id still holds R.id.vipTickPrem
                                                                                                                                                                                                    // until the failure branch resets it.
                                                                                                                                                                                                    ConstraintLayout weeklyPremiumTrialFrame = (ConstraintLayout) com.bumptech.glide.d_2.y(R.id.weeklyPremiumTrial, root);
                                                                                                                                                                                                    // The braceless if covers only the return. A
                                                                                                                                                                                                    // non-null result returns at once, and a null one
                                                                                                                                                                                                    // continues to the id reset and the break. The root
                                                                                                                                                                                                    // is cast to ConstraintLayout in the return, which
                                                                                                                                                                                                    // throws ClassCastException if the layout's top view
                                                                                                                                                                                                    // is another class.
                                                                                                                                                                                                    if(weeklyPremiumTrialFrame!=null)
                                                                                                                                                                                                    return new FragmentPremiumBinding((androidx.constraintlayout.widget.ConstraintLayout) root, adLoading, weeklyBinding);
                                                                                                                                                                                                    // the missing view sits in the root layout, not in the included one
                                                                                                                                                                                                    id = R.id.weeklyPremiumTrial;
                                                                                                                                                                                                    // Leaving the labelled block skips the subtree
                                                                                                                                                                                                    // throw, so this failure is reported through root's
                                                                                                                                                                                                    // Resources. Example: id is R.id.weeklyPremiumTrial,
                                                                                                                                                                                                    // and the message ends with that resource name.
                                                                                                                                                                                                    break missingId;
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
                        }
                    }
                    // Reached only when some check from R.id.RL_table through R.id.vipTickPrem
                    // yields null. getResourceName returns the package:type/entry form, for
                    // example <package>:id/crossTwo when crossTwo was the failure. It throws
                    // Resources.NotFoundException if the id is unknown.
                    String missingChildId = weeklyPremiumScreenTrial.getResources().getResourceName(id);
                    // NullPointerException is raised on purpose even though nothing was
                    // dereferenced, so a caller that handles this case must catch that type. The
                    // message is the fixed prefix followed by the resource name.
                    throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
                }
            }
        }
        // Reached in three cases: adLoading was null (id is R.id.adLoading),
        // weeklyPremiumScreenTrial was null (id is R.id.weeklyPremiumScreenTrial), or the break
        // ran after weeklyPremiumTrial was null. This local reuses the label's name, which Java
        // allows because labels and variables live in separate namespaces.
        String missingId = root.getResources().getResourceName(id);
        // Same exception type and message format as the subtree throw, and only the Resources
        // source differs. A crash message alone does not show which of the two throws produced it,
        // though the reported id does.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
