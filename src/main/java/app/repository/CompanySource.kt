package app.repository

/** Key under which CompanyRepository (app.company2) is bound: the company-linking contract the settings and onboarding screens inject. */
typealias CompanySource = LinkRepository
