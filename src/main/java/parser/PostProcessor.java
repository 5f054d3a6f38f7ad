package parser;

import node.CompanyViewModel;

/**
 * The returned node may differ from the one passed in.
 */
public interface PostProcessor {
    // process the passed nodes AST:
    CompanyViewModel process(CompanyViewModel node);
}
